/*
 * Domain contract of the OTP flow. Unlike OtpRemoteData, no method takes a token, so the
 * implementation must obtain one itself.
 */
package com.obnetix.sdk.main.feature.otp.domain.repository

import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes

import kotlin.Unit

interface OtpRepository {
    /**
     * Returns Unit even though OtpRemoteData.createApplicantData yields a String.
     */
    suspend fun createApplicantData(): Unit

    suspend fun getApplicantData(): ApplicantRes

    suspend fun getPhoneNumber(): String

    suspend fun requestOtp(askOtpReq: AskOtpReq): AskOtpRes

    /**
     * Takes no argument, while OtpRemoteData.savePrefilledUser needs a PrefilledUserReq, so the
     * request is built inside the implementation.
     */
    suspend fun savePrefilledUser(): Unit

    suspend fun setIsEmulatorStatus(isEmulator: Boolean): Unit

    suspend fun updatePhone(changePhoneReq: ChangePhoneReq): Unit

    suspend fun verifyOtp(verifyOtpReq: VerifyOtpReq): Unit
}
