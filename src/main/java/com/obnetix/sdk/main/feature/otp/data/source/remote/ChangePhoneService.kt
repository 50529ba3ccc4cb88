/*
 * Retrofit contract for checking a phone change. It posts a ChangePhoneReqDTO with the token
 * passed unchanged as the Authorization header, and the reply is a BaseDTO holding a String.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ChangePhoneService {
    @POST("users/phone/change")
    suspend fun checkPhoneNumber(@Header("Authorization") token: String, @Body phoneReqDTO: ChangePhoneReqDTO): Response<BaseDTO<String>>
}
