/*
 * Passes the held RetryOtpRdlRequest to retryOtpRdl; RetryOtpRdlScope wraps the raw Response.
 */
package o

import common.BaseResponse

import retrofit2.Response

internal class RetryOtpRdlCall(private val apiRequestScope: ApiRequestScope, private val retryOtpRdlRequest: RetryOtpRdlRequest) : suspend () -> Response<BaseResponse<Any>> {
    /**
     * api!! throws if api is null.
     */
    override suspend operator fun invoke(): Response<BaseResponse<Any>> = apiRequestScope.api!!.retryOtpRdl(retryOtpRdlRequest)
}
