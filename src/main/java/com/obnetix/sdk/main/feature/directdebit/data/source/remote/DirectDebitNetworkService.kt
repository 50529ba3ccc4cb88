/*
 * Retrofit declarations for the direct-debit endpoints plus account balance, registration data,
 * KYC and PIN status. Each one sends the caller's string as the Authorization header unchanged, so
 * any scheme prefix must already be in that string. Because each suspend call returns
 * retrofit2.Response, a non-2xx reply comes back as a Response rather than an exception, and
 * body() may be null. The envelopes differ: info and inquiry come bare, submit, balance and PIN
 * status come inside BaseDTO, and registration and KYC come inside BaseBankingDTO.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Being internal, this interface is visible only within its Kotlin module.
 */
internal interface DirectDebitNetworkService {
    @POST("direct-debit/inquiry")
    suspend fun getDirectDebitInquiry(@Header("Authorization") authorization: String, @Body dataBody: DirectDebitInquiryReqDTO): Response<DirectDebitInquiryResDTO>

    /**
     * This call adds a second header, "signature", beside Authorization, and its reply is wrapped
     * in BaseDTO, unlike the inquiry's.
     */
    @POST("direct-debit/submit")
    suspend fun getDirectDebitSubmit(@Header("Authorization") authorization: String, @Header("signature") signature: String, @Body dataBody: DirectDebitSubmitReqDTO): Response<BaseDTO<DirectDebitSubmitResDTO>>

    @GET("direct-debit/info")
    suspend fun getDirectDebitInfo(@Header("Authorization") authorization: String): Response<DirectDebitInfoResDTO>

    @GET("account/balance")
    suspend fun getObnetixWallet(@Header("Authorization") authorization: String): Response<BaseDTO<WalletResDTO>>

    @GET("users/registration/data")
    suspend fun getApplicantRegistrationData(@Header("Authorization") authorization: String): Response<BaseBankingDTO<ApplicantResponseDTO>>

    @GET("users/kyc")
    suspend fun getCustomerKYCInfo(@Header("Authorization") authorization: String): Response<BaseBankingDTO<CustomerKYCResponseDTO>>

    @GET("pin/status")
    suspend fun getStatus(@Header("Authorization") authorization: String): Response<BaseDTO<Boolean>>
}
