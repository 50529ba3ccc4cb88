package o

import common.ApiResponse
import common.ApiResult

/** Base of the data sources that read the backend's answers into results. */
abstract class BaseDataSource {
    /** A call that failed, as a result: its status and message, no payload. */
    fun <T> errorResult(status: Int, message: String?): ApiResult<ApiResponse<T>> = ApiResult.failure(status, message)
}
