/*
 * Retrofit calls of the banking service; each takes the Authorization header value from its caller
 * and returns the raw Response, so the caller can read the HTTP status before the body.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

internal interface BankingInternalService {
    /**
     * The KYC, registration data and pre-filled answers come in BaseBankingDTO; the setup-account,
     * device data and balance answers come in BaseDTO.
     */
    @GET("users/kyc")
    suspend fun getCustomerKYCInfo(@Header("Authorization") token: String): Response<BaseBankingDTO<CustomerKYCResponseDTO>>

    @GET("users/registration/data")
    suspend fun getApplicantRegistrationData(@Header("Authorization") token: String): Response<BaseBankingDTO<ApplicantResponseDTO>>

    /**
     * The OTP-status call is a POST to the setup-account path with no body, and its answer carries
     * a String.
     */
    @POST("users/registration/setup-account")
    suspend fun checkOtpStatus(@Header("Authorization") token: String): Response<BaseDTO<String>>

    /**
     * The emulator flag goes out as the EmulatorDeviceReqDTO body.
     */
    @POST("users/device-data")
    suspend fun setIsEmulatorStatus(@Header("Authorization") token: String, @Body body: EmulatorDeviceReqDTO): Response<BaseDTO<String>>

    @GET("account/balance")
    suspend fun getObnetixWallet(@Header("Authorization") token: String): Response<BaseDTO<WalletResDTO>>

    @POST("users/pre-filled")
    suspend fun savePrefilledUser(@Header("Authorization") token: String, @Body body: PrefilledUserReqDTO): Response<BaseBankingDTO<String>>
}
