/*
 * Binds one login request to an API service so that a suspend call forwards it to login and
 * returns the raw Retrofit response.
 */
package o

import common.BaseResponse
import common.LoginNhRequest

import id.melsano.api.NewHopeApiService
import id.melsano.model.response.ProfileResponse
import retrofit2.Response

internal class LoginCoroutineBody(
    private val apiService: NewHopeApiService,
    private val loginNhRequest: LoginNhRequest,
) {
    suspend fun invoke(): Response<BaseResponse<ProfileResponse>> {
        return apiService.login(loginNhRequest)
    }
}
