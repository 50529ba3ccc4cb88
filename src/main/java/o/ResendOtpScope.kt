package o

import common.ApiResponse

import common.ApiResult

// Runs the call through the data source's shared request handling.
class ResendOtpScope(private val apiRequestScope: ApiRequestScope) : suspend () -> ApiResult<ApiResponse<Any>> {
    /**
     * A fresh call object is created per invoke; no state persists between invocations.
     */
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = apiRequestScope.execute(ResendOtpCall(apiRequestScope))
}
