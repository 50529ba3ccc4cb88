package o

import common.ApiResponse

import common.ApiResult

// Runs the call through the data source's shared request handling.
class RequestSendPmpScope(private val apiRequestScope: ApiRequestScope) : suspend () -> ApiResult<ApiResponse<Any>> {
    /**
     * A new call object is built on each invoke, so nothing is reused between invocations.
     */
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = apiRequestScope.execute(RequestSendPmpCall(apiRequestScope))
}
