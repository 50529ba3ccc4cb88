package o

import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import id.melsano.data.remote.safeCall
import retrofit2.Response

/** Runs one Retrofit call of a view model and reads its answer as the data sources do (safeCall, ApiResult.from). */
suspend fun <T> safeApiCall(call: suspend () -> Response<BaseResponse<T>>): ApiResult<ApiResponse<T>> =
    safeCall { ApiResult.from(call()) }
