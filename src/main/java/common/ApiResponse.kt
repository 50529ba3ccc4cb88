package common

import o.ErrorResponse
import o.Meta
import okhttp3.Headers

/**
 * One finished call as the view models read it: the message and payload on success, or the
 * error (status and message) when the call failed; headers and meta as the backend sent them.
 */
data class ApiResponse<T>(
    val message: String?,
    val data: T?,
    val headers: Headers?,
    val error: ErrorResponse?,
    val meta: Meta?
)
