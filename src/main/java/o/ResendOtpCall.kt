/*
 * Calls resendOtp with no arguments; ResendOtpScope passes this to execute to get an ApiResult.
 */
package o

import common.BaseResponse

import retrofit2.Response

internal class ResendOtpCall(private val apiRequestScope: ApiRequestScope) : suspend () -> Response<BaseResponse<Any>> {
    override suspend operator fun invoke(): Response<BaseResponse<Any>> = apiRequestScope.api!!.resendOtp()
}
