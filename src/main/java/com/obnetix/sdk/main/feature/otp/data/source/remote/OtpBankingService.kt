/*
 * Retrofit endpoints for applicant registration data. A GET reads the data and a POST creates the
 * applicant id, and both send the given token as the Authorization header.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO


import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

internal interface OtpBankingService {
    @GET("users/registration/data")
    suspend fun getApplicantRegistrationData(@Header("Authorization") token: String): Response<BaseBankingDTO<ApplicantResDTO>>

    /**
     * Its reply is wrapped in BaseDTO, while the GET above uses BaseBankingDTO, so the two answers
     * come in different envelopes.
     */
    @POST("users/registration/applicants/id")
    suspend fun createApplicantData(@Header("Authorization") token: String): Response<BaseDTO<String>>
}
