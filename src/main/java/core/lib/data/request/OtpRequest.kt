package core.lib.data.request

/** Asks for an SMS code to the given phone number. */
data class OtpRequest(
    val phone: String,
    val phone_code: Int
)
