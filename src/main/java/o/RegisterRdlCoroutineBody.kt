/*
 * Forwards an optional RDL registration request to registerRdl and returns the Retrofit response
 * unchanged.
 */
package o

import common.BaseResponse

import app.network.RegisterRdlRequest
import id.melsano.api.NewHopeApiService
import id.melsano.model.response.RegisterRdlResponse
import retrofit2.Response

/**
 * A null request is passed on unchecked.
 */
class RegisterRdlCoroutineBody(
    private val apiService: NewHopeApiService,
    private val registerRdlRequest: RegisterRdlRequest?
) {
    suspend fun invoke(): Response<BaseResponse<RegisterRdlResponse>> = apiService.registerRdl(
        request = registerRdlRequest
    )
}
