package o

import common.VerificationRequest

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.VerifyOtpRdlResponse

/**
 * Callers get execute's ApiResult rather than the lambda's raw Retrofit Response.
 */
class VerifyInquiryBalanceRdlBlock(val scope:ApiRequestScope, val verifyOtpRdlRequest: VerificationRequest): suspend () -> ApiResult<ApiResponse<VerifyOtpRdlResponse>> {

    override suspend fun invoke(): ApiResult<ApiResponse<VerifyOtpRdlResponse>> {
        return scope.execute(VerifyInquiryBalanceRdlLambda(scope,verifyOtpRdlRequest))
    }
}
