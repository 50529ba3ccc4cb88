/*
 * Wraps OTP, applicant and token repository calls in Result values for callers. Every operation
 * except getPhoneNumber runs inside suspendTryCatch. requestOtp and verifyOtp look up the stored
 * phone number themselves and attach it to the request, so callers pass only the code. Token
 * refresh goes through the separate token repository.
 */
package com.obnetix.sdk.main.feature.otp.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.domain.usecase.repository.TokenRepository
import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes
import com.obnetix.sdk.main.feature.otp.domain.repository.OtpRepository

internal class OtpUseCaseimpl(
    private val otpRepository: OtpRepository,
    private val tokenRepository: TokenRepository
): OtpUseCase {

    /**
     * These three status codes are the only ones that let a user reach the dashboard.
     */
    companion object {
        private const val APP_STATUS_ACCEPTED_OBNETIX = 11
        private const val APP_STATUS_KYC_START = 14
        private const val APP_STATUS_HAS_OBNETIX = 17
    }

    /**
     * Not wrapped in suspendTryCatch, so an exception from the repository reaches the caller
     * instead of becoming a Result.
     */
    override suspend fun getPhoneNumber(): Result<String> {
        return Result.Success(otpRepository.getPhoneNumber())
    }

    override suspend fun canUserGoToDashbaord(): Result<Boolean> = suspendTryCatch {
        val appDataRes = otpRepository.getApplicantData()
        // For example, status code 14 gives true, while 12 falls to else and gives false.
        val isCanGoToDashboard = when(appDataRes.status.code) {
            APP_STATUS_ACCEPTED_OBNETIX,
            APP_STATUS_KYC_START,
            APP_STATUS_HAS_OBNETIX -> true
            else -> false
        }

        Result.Success(isCanGoToDashboard)
    }

    override suspend fun createApplicantData(): Result<Unit> = suspendTryCatch {
        otpRepository.createApplicantData()
        Result.Success(Unit)
    }

    override suspend fun requestOtp(): Result<AskOtpRes> = suspendTryCatch {
        // The phone is fetched from the repository on each call rather than held in this class.
        val phone = otpRepository.getPhoneNumber()
        Result.Success(otpRepository.requestOtp(AskOtpReq(phone)))
    }

    override suspend fun savePrefilledUser(): Result<Unit> = suspendTryCatch {
        otpRepository.savePrefilledUser()
        Result.Success(Unit)
    }

    override suspend fun setIsEmulatorStatus(isEmulator: Boolean): Result<Unit> = suspendTryCatch {
        otpRepository.setIsEmulatorStatus(isEmulator)
        Result.Success(Unit)
    }

    override suspend fun updatePhone(req: ChangePhoneReq): Result<Unit> = suspendTryCatch {
        otpRepository.updatePhone(req)
        Result.Success(Unit)
    }

    override suspend fun updateToken(): Result<Unit> = suspendTryCatch {
        // The token returned is discarded, and only success or failure is reported.
        tokenRepository.getNewToken()
        Result.Success(Unit)
    }

    /**
     * The code is sent as an Int, so any leading zeros a user typed are not kept.
     */
    override suspend fun verifyOtp(otpCode: Int): Result<Unit> = suspendTryCatch {
        val phone = otpRepository.getPhoneNumber()
        otpRepository.verifyOtp(VerifyOtpReq(phone, otpCode))
        Result.Success(Unit)
    }

}
