/*
 * Sends one lender registration request to the API service's registrationLender endpoint and
 * returns the Retrofit response, leaving any exception to the caller.
 */
package o

import common.BaseResponse
import common.RegistrationLenderRequest

import id.melsano.api.NewHopeApiService
import id.melsano.model.response.ProfileResponse
import retrofit2.Response

internal class RegistrationLenderCoroutineBody(
    private val apiService: NewHopeApiService,
    private val registrationLenderRequest: RegistrationLenderRequest,
) {
    suspend fun invoke(): Response<BaseResponse<ProfileResponse>> {
        return apiService.registrationLender(registrationLenderRequest)
    }
}
