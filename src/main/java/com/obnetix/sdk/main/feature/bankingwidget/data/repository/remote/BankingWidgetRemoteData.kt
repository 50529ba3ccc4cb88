/*
 * Suspend calls of the banking widget, each keyed by the partner's client id; the KYC, applicant
 * and wallet answers come wrapped in Result.
 */
package com.obnetix.sdk.main.feature.bankingwidget.data.repository.remote

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse
import com.obnetix.sdk.main.feature.otp.domain.model.request.PrefilledUserReq

import kotlin.Unit

interface BankingWidgetRemoteData {
    /**
     * Returns a bare String, not a Result, unlike the reads below.
     */
    suspend fun checkOtpStatus(clientId: String): String

    suspend fun getCustomerKYCInfo(clientId: String): Result<CustomerKYCResponse>

    suspend fun getApplicantData(clientId: String): Result<ApplicantResponse>

    /**
     * This and setIsEmulatorStatus return Unit, so they hand no answer back.
     */
    suspend fun savePrefilledUser(clientId: String, prefilledUserReq: PrefilledUserReq): Unit

    suspend fun getObnetixWallet(clientId: String): Result<WalletResponse>

    suspend fun setIsEmulatorStatus(clientId: String, status: Boolean): Unit
}
