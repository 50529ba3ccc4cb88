package o

import common.ApiResponse

import id.melsano.model.response.ProfileResponse
import retrofit2.Response

/**
 * Raw Retrofit call with no handling; VerifyOtpBlock passes it to executeApiCall.
 */
class VerifyOtpLambda(val scope: ApiRequestScope, val verifyPhoneOtpRequest: VerifyOtpRequest) : suspend () -> Response<ApiResponse<ProfileResponse>> {
    override suspend fun invoke(): Response<ApiResponse<ProfileResponse>> {
        return scope.apiService.verifyOtp(verifyPhoneOtpRequest)
    }
   }
