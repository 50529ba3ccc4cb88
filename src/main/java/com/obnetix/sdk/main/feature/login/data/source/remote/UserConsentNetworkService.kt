/*
 * Retrofit calls for user consent under consent/: a GET for the content, a GET for one customer's
 * status and a POST to submit. Each sends an Authorization header and gets its reply wrapped in
 * BaseBankingDTO inside Response.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.feature.login.data.source.model.request.UserConsentSubmitReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface UserConsentNetworkService {
    @GET("consent/content")
    suspend fun getContentUserConsent(@Header("Authorization") str: String): Response<BaseBankingDTO<UserConsentContentResDTO>>

    /**
     * str2 goes out URL-encoded as a query parameter, for example
     * consent/customer?partnerCustomerId=<value>.
     */
    @GET("consent/customer")
    suspend fun getUserConsentStatus(@Header("Authorization") str: String, @Query("partnerCustomerId") str2: String): Response<BaseBankingDTO<UserConsentAcceptedResDTO>>

    /**
     * This uses the same path as the status GET, told apart only by the HTTP method, and returns
     * the same accepted DTO.
     */
    @POST("consent/customer")
    suspend fun setUserConsentSubmit(@Header("Authorization") str: String, @Body userConsentSubmitReqDTO: UserConsentSubmitReqDTO): Response<BaseBankingDTO<UserConsentAcceptedResDTO>>
}
