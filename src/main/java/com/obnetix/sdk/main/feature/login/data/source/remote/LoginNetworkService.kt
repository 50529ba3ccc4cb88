/*
 * Retrofit calls for the login flow: the device-id check and the setup-account status each pass
 * one Authorization header, while login sends a whole header map plus a LoginReqDTO body.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO



import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface LoginNetworkService {
    @GET("users/deviceid/check")
    suspend fun checkDeviceFree(@Header("Authorization") str: String): Response<BaseDTO<DeviceFreeResDTO>>

    @POST("users/registration/setup-account")
    suspend fun checkOtpStatus(@Header("Authorization") str: String): Response<BaseDTO<String>>

    @POST("users/login")
    suspend fun login(@HeaderMap map: Map<String, String>, @Body loginReqDTO: LoginReqDTO): Response<BaseDTO<LoginResDTO>>
}
