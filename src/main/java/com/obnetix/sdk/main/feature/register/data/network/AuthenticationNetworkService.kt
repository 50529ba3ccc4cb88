/*
 * A single POST to the setup-account path that sends only the Authorization header and replies
 * with a BaseDTO holding a String.
 */
package com.obnetix.sdk.main.feature.register.data.network

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO


import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AuthenticationNetworkService {
    @POST("users/registration/setup-account")
    suspend fun checkAuthenticatedUser(@Header("Authorization") authorization: String): Response<BaseDTO<String>>
}
