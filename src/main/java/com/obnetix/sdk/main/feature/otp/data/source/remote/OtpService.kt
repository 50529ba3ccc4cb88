/*
 * Retrofit endpoints of the OTP flow: send and verify an OTP, report device data, save the
 * pre-filled user and update the phone. Every call takes the token as the Authorization header and
 * returns the raw Response, leaving status checks and unwrapping to the caller.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface OtpService {
    @POST("users/registration/otp/send")
    suspend fun requestOtp(@Header("Authorization") token: String, @Body requestOtpReq: AskOtpReqDTO): Response<BaseDTO<AskOtpResDTO>>

    @POST("users/registration/otp/verify")
    suspend fun verifyOtp(@Header("Authorization") token: String, @Body verifyOtpReqDTO: VerifyOtpReqDTO): Response<BaseDTO<String>>

    /**
     * The body is an EmulatorDeviceReqDTO, while OtpRemoteData.setIsEmulatorStatus receives a bare
     * Boolean, so that flag must be wrapped before this call.
     */
    @POST("users/device-data")
    suspend fun setIsEmulatorStatus(@Header("Authorization") token: String, @Body emulatorDeviceReqDTO: EmulatorDeviceReqDTO): Response<BaseDTO<String>>

    /**
     * This is the only call here whose reply uses BaseBankingDTO instead of BaseDTO.
     */
    @POST("users/pre-filled")
    suspend fun savePrefilledUser(@Header("Authorization") token: String, @Body prefilledUserReqDTO: PrefilledUserReqDTO): Response<BaseBankingDTO<String>>

    /**
     * It sends the same ChangePhoneReqDTO type as ChangePhoneService.checkPhoneNumber but to a
     * different path, and its payload type is Unit rather than String.
     */
    @POST("users/phone/update")
    suspend fun updatePhoneNumber(@Header("Authorization") token: String, @Body changePhoneReqDTO: ChangePhoneReqDTO): Response<BaseDTO<Unit>>
}
