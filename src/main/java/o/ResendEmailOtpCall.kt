/*
 * Calls resendEmailOtp and returns the raw Retrofit Response, which ResendEmailOtpScope wraps.
 */
package o

import common.BaseResponse

import retrofit2.Response

internal class ResendEmailOtpCall(private val apiRequestScope: ApiRequestScope) : suspend () -> Response<BaseResponse<Any>> {
    override suspend operator fun invoke(): Response<BaseResponse<Any>> = apiRequestScope.api!!.resendEmailOtp()

}
