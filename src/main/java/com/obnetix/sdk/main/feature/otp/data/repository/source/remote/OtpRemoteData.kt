/*
 * Declares the remote calls of the OTP flow. Each takes the caller's token plus a domain request
 * and returns domain models rather than Retrofit responses or DTOs, so converting to and from the
 * service DTOs happens behind this contract.
 */
package com.obnetix.sdk.main.feature.otp.data.repository.source.remote

import com.obnetix.sdk.main.feature.otp.domain.model.request.AskOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq
import com.obnetix.sdk.main.feature.otp.domain.model.request.VerifyOtpReq
import com.obnetix.sdk.main.feature.otp.domain.model.response.ApplicantRes
import com.obnetix.sdk.main.feature.otp.domain.model.response.AskOtpRes

import kotlin.Unit

interface OtpRemoteData {
    suspend fun requestOtp(token: String, askOtpReq: AskOtpReq): AskOtpRes

    suspend fun getApplicantData(token: String): ApplicantRes

    /**
     * Returns a plain String; the matching OtpBankingService call replies with a BaseDTO holding a
     * String.
     */
    suspend fun createApplicantData(token: String): String

    suspend fun verifyOtp(token: String, verifyOtpReq: VerifyOtpReq): Unit

    suspend fun setIsEmulatorStatus(token: String, isEmulator: Boolean): Unit

    suspend fun savePrefilledUser(token: String, prefilledUserReq: PrefilledUserReq): Unit

    suspend fun updatePhone(token: String, changePhoneReq: ChangePhoneReq): Unit
}
