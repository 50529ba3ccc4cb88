/*
 * Three Retrofit suspend calls under v2/user/registration; each wraps BaseResponse<Any> in
 * Response, so an HTTP error status comes back as an unsuccessful result, not an exception.
 */
package core.lib.data.remote

import common.BaseResponse
import core.lib.data.request.OtpRequest
import core.lib.data.request.PreferenceRequest
import core.lib.data.request.RegisterRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/** The registration calls of the first registration flow (the SMS check is ApiService.verifyOtp). */
interface RegisterApi {
    @POST("v2/user/registration")
    suspend fun register(@Body request: RegisterRequest): Response<BaseResponse<Any>>

    @POST("v2/user/registration/sms")
    suspend fun sendOtp(@Body request: OtpRequest): Response<BaseResponse<Any>>

    /**
     * This one is a PUT, unlike the two POSTs above.
     */
    @PUT("v2/user/registration/preference")
    suspend fun savePreference(@Body request: PreferenceRequest): Response<BaseResponse<Any>>
}
