package o

import common.ApiResult

// Runs the call through the data source's shared request handling.
class RequestSendPmpScope(private val apiRequestScope: ApiRequestScope) : suspend () -> ResultWrapper<ApiResult<Any>> {
    /**
     * A new call object is built on each invoke, so nothing is reused between invocations.
     */
    override suspend operator fun invoke(): ResultWrapper<ApiResult<Any>> = ApiRequestScope.executeRequest(apiRequestScope, RequestSendPmpCall(apiRequestScope))
}
