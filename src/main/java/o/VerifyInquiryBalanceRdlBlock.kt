package o

import common.ApiResult

import id.melsano.model.response.VerifyOtpRdlResponse

/**
 * Callers get executeApiCall's ApiResult rather than the lambda's raw Retrofit Response.
 */
class VerifyInquiryBalanceRdlBlock(val scope:ApiRequestScope, val verifyOtpRdlRequest: VerifyOtpRdlRequest): suspend () -> ApiResult<ApiContent<VerifyOtpRdlResponse>> {

    override suspend fun invoke(): ApiResult<ApiContent<VerifyOtpRdlResponse>> {
        return scope.executeApiCall(VerifyInquiryBalanceRdlLambda(scope,verifyOtpRdlRequest))
    }
}
