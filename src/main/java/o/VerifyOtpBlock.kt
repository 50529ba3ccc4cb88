package o

import common.VerifyOtpRequest

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.ProfileResponse

/**
 * Wraps VerifyOtpLambda in execute; success content is typed as ProfileResponse.
 */
class VerifyOtpBlock(val scope:ApiRequestScope, val verifyPhoneOtpRequest: VerifyOtpRequest): suspend () -> ApiResult<ApiResponse<ProfileResponse>> {

    override suspend fun invoke(): ApiResult<ApiResponse<ProfileResponse>> {
        return scope.execute(VerifyOtpLambda(scope,verifyPhoneOtpRequest))
    }
}
