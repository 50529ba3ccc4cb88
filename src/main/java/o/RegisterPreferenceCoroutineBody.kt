/*
 * Pairs a preference request with an API service; calling the instance sends it to
 * registerUserPreference and returns the Retrofit response.
 */
package o

import common.BaseResponse

import id.melsano.api.NewHopeApiService
import id.melsano.model.response.ProfileResponse
import id.melsano.model.response.RegisterPreferenceRequest
import retrofit2.Response

internal class RegisterPreferenceCoroutineBody(
    private val apiService: NewHopeApiService,
    private val registerPreferenceRequest: RegisterPreferenceRequest
) {
    /**
     * Because it is an operator, body() calls it directly.
     */
    suspend operator fun invoke(): Response<BaseResponse<ProfileResponse>> =
        apiService.registerUserPreference(
            registerPreferenceRequest,
        )
}
