/*
 * Data-layer contract behind the banking widget, in which every call except getClientId takes the
 * access token as a plain String. Most results come in Result, but checkOtpStatus returns a raw
 * String and the two writes return Unit, so a caller gets no Result wrapper to inspect from those
 * three.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.repository

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq


interface BankingWidgetRepository {
    suspend fun checkOtpStatus(token: String): String

    suspend fun getApplicantData(token: String): Result<ApplicantResponse>

    suspend fun getClientId(): Result<String>

    suspend fun getCustomerKYCInfo(token: String): Result<CustomerKYCResponse>

    suspend fun getObnetixWallet(token: String): Result<WalletResponse>

    suspend fun savePrefilledUser(token: String, prefilledUserReq: PrefilledUserReq): Unit

    suspend fun setIsEmulatorStatus(token: String, isEmulator: Boolean): Unit
}
