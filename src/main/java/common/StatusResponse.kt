package common

/** A finished call's status code, as the confirmation's submit hands it to its status handler. */
data class StatusResponse(val code: Int)
