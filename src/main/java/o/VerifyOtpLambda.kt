package o

import common.VerifyOtpRequest

import common.BaseResponse

import common.ApiResponse

import id.melsano.model.response.ProfileResponse
import retrofit2.Response

/**
 * Raw Retrofit call with no handling; VerifyOtpBlock passes it to execute.
 */
class VerifyOtpLambda(val scope: ApiRequestScope, val verifyPhoneOtpRequest: VerifyOtpRequest) : suspend () -> Response<BaseResponse<ProfileResponse>> {
    override suspend fun invoke(): Response<BaseResponse<ProfileResponse>> {
        return scope.api!!.verifyOtp(verifyPhoneOtpRequest)
    }
   }
