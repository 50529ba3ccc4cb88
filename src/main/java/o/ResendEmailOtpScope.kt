package o

import common.ApiResponse

import common.ApiResult

// Runs the call through the data source's shared request handling.
class ResendEmailOtpScope(private val apiRequestScope: ApiRequestScope) : suspend () -> ApiResult<ApiResponse<Any>> {
    /**
     * A new call object is built on each invoke, so repeated invokes send separate requests.
     */
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = apiRequestScope.execute(ResendEmailOtpCall(apiRequestScope))
}
