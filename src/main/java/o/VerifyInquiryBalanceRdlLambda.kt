/*
 * Sends the VerificationRequest to the API's verifyInquiryBalanceRdl endpoint as a suspending call
 * and does not handle its result.
 */
package o

import common.VerificationRequest

import common.BaseResponse

import common.ApiResponse

import id.melsano.model.response.VerifyOtpRdlResponse
import retrofit2.Response

/**
 * Returns the raw Retrofit Response; VerifyInquiryBalanceRdlBlock passes this lambda to
 * execute.
 */
class VerifyInquiryBalanceRdlLambda(val scope:ApiRequestScope, val verifyOtpRdlRequest: VerificationRequest): suspend () -> Response<BaseResponse<VerifyOtpRdlResponse>> {

    override suspend fun invoke(): Response<BaseResponse<VerifyOtpRdlResponse>> {
        // scope.api must be set before invoke is called, because if it is null the !! throws a
        // NullPointerException.
        return scope.api!!.verifyInquiryBalanceRdl(verifyOtpRdlRequest)
    }
}
