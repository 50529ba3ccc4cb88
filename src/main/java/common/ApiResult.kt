package common

import id.melsano.core.utils.handleErrorMessage
import o.ErrorResponse
import retrofit2.Response

/** The outcome of one API call, as the data sources hand it on. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    companion object {
        /**
         * Reads a Retrofit response: a 2xx with a body whose meta status is 200 or 201 gives the
         * payload; any other meta status, HTTP error or missing body gives an error with its status
         * and message.
         */
        fun <T> from(response: Response<BaseResponse<T>>): ApiResult<ApiResponse<T>> {
            val body = response.body()
            val headers = response.headers()
            if (response.isSuccessful && body != null) {
                val meta = body.meta
                if (meta.status != 200 && meta.status != 201) {
                    return Success(ApiResponse(meta.message, null, headers, ErrorResponse(meta.status, meta.message), meta))
                }
                return Success(ApiResponse(meta.message, body.data, headers, null, meta))
            }
            val message = response.errorBody()?.string()?.let { runCatching { handleErrorMessage(it).meta.message }.getOrNull() }
            return Success(ApiResponse(message, null, headers, ErrorResponse(response.code(), message), null))
        }

        /** A call that failed before an answer came back (no connection, unreadable body...). */
        fun <T> failure(code: Int, message: String?): ApiResult<ApiResponse<T>> =
            Success(ApiResponse(message, null, null, ErrorResponse(code, message), null))
    }
}
