/*
 * Retrofit call that resends the email verification as a GET carrying only the Authorization
 * header; the reply is a BaseDTO of String inside Response.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO


import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface CheckEmailNetworkService {
    @GET("users/email/verification/resend")
    suspend fun sendEmailVerification(@Header("Authorization") str: String): Response<BaseDTO<String>>
}
