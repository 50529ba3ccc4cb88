package o

import common.ApiResult

// Runs the call through the data source's shared request handling.
class ResendEmailOtpScope(private val apiRequestScope: ApiRequestScope) : suspend () -> ResultWrapper<ApiResult<Any>> {
    /**
     * A new call object is built on each invoke, so repeated invokes send separate requests.
     */
    override suspend operator fun invoke(): ResultWrapper<ApiResult<Any>> = ApiRequestScope.executeRequest(apiRequestScope, ResendEmailOtpCall(apiRequestScope))
}
