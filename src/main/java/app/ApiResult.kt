package app

import common.ApiResponse
import common.BaseResponse
import retrofit2.Response
import common.ApiResult as Result

/**
 * Runs one API call with its request (the view models' form, written from the bank data calls):
 * the answer read as the data sources read it, or an error when no answer came back.
 */
suspend fun <R, T> ApiResult(request: R, call: suspend (R) -> Response<BaseResponse<T>>): Result<ApiResponse<T>> =
    try {
        Result.from(call(request))
    } catch (e: java.io.IOException) {
        Result.failure(0, e.message)
    }
