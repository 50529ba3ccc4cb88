package o

import common.ApiResponse

import common.ApiResult

// Runs the call through the data source's shared request handling.
class RetryOtpRdlScope(
    private val apiRequestScope: ApiRequestScope,
    private val retryOtpRdlRequest: RetryOtpRdlRequest
) : suspend () -> ApiResult<ApiResponse<Any>> {
    /**
     * The request captured at construction is passed unchanged to every call, so repeated invokes
     * resend identical data.
     */
    override suspend operator fun invoke(): ApiResult<ApiResponse<Any>> = apiRequestScope.execute(RetryOtpRdlCall(
            apiRequestScope = apiRequestScope,
            retryOtpRdlRequest = retryOtpRdlRequest
        )
    )
}
