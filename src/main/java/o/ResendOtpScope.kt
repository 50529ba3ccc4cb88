package o

import common.ApiResult

// Runs the call through the data source's shared request handling.
class ResendOtpScope(private val apiRequestScope: ApiRequestScope) : suspend () -> ResultWrapper<ApiResult<Any>> {
    /**
     * A fresh call object is created per invoke; no state persists between invocations.
     */
    override suspend operator fun invoke(): ResultWrapper<ApiResult<Any>> = ApiRequestScope.executeRequest(apiRequestScope, ResendOtpCall(apiRequestScope))
}
