/*
 * Use-case contract the OTP screens call. Each method returns a Result, and none takes a token.
 */
package com.obnetix.sdk.main.feature.otp.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes

import kotlin.Unit

interface OtpUseCase {
    suspend fun canUserGoToDashbaord(): Result<Boolean>

    suspend fun createApplicantData(): Result<Unit>

    suspend fun getPhoneNumber(): Result<String>

    /**
     * Takes no AskOtpReq, although OtpRepository.requestOtp needs one, so the request is assembled
     * below this layer.
     */
    suspend fun requestOtp(): Result<AskOtpRes>

    suspend fun savePrefilledUser(): Result<Unit>

    suspend fun setIsEmulatorStatus(isEmulator: Boolean): Result<Unit>

    suspend fun updatePhone(changePhoneReq: ChangePhoneReq): Result<Unit>

    suspend fun updateToken(): Result<Unit>

    /**
     * The code arrives as an Int, while the repository expects a VerifyOtpReq.
     */
    suspend fun verifyOtp(otpCode: Int): Result<Unit>
}
