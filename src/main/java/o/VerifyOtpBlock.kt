package o

import common.ApiResult

import id.melsano.model.response.ProfileResponse

/**
 * Wraps VerifyOtpLambda in executeApiCall; success content is typed as ProfileResponse.
 */
class VerifyOtpBlock(val scope:ApiRequestScope, val verifyPhoneOtpRequest: VerifyOtpRequest): suspend () -> ApiResult<ApiContent<ProfileResponse>> {

    override suspend fun invoke(): ApiResult<ApiContent<ProfileResponse>> {
        return scope.executeApiCall(VerifyOtpLambda(scope,verifyPhoneOtpRequest))
    }
}
