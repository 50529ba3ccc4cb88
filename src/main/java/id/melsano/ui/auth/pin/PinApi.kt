package id.melsano.ui.auth.pin

import common.BaseResponse
import id.melsano.data.request.PinRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The lender server's PIN calls (the forgot-PIN one is ApiService.forgotPin). */
interface PinApi {
    @POST("v2/user/pin")
    suspend fun createPin(@Body request: PinRequest): Response<BaseResponse<Any>>

    @POST("v2/user/pin/verify")
    suspend fun verifyPin(@Body request: PinRequest): Response<BaseResponse<Any>>
}
