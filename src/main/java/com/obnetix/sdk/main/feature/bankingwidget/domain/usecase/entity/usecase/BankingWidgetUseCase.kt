/*
 * Declares the suspending operations the banking widget calls, each taking no access token, unlike
 * most BankingWidgetRepository calls, which take one. Most results come wrapped in Result, but
 * getApplicantData returns ApplicantResponse bare, and setMainClassPatner is the one member that
 * does not suspend.
 */
package com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.entity.usecase

import com.obnetix.sdk.main.domain.dto.ApplicantResponse
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.dto.UserPiiRes
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.WalletResponse


interface BankingWidgetUseCase {
    suspend fun checkOtpStatus(): Result<Boolean>

    suspend fun getApplicantData(): ApplicantResponse

    suspend fun getCustomerKYCInfo(): Result<KYCStatusResponse>

    suspend fun getIsNeedPrefilled(): Result<Boolean>

    suspend fun getLogoutButtonState(): Result<Boolean>

    suspend fun getNewToken(): Result<Unit>

    suspend fun getPiiUser(): Result<UserPiiRes>

    /**
     * The payload type is nullable here, as in getObnetixWalletForPartner, so a caller must handle
     * a Result that carries no BankingPinRes.
     */
    suspend fun getPinData(): Result<BankingPinRes?>

    suspend fun getObnetixWalletForPartner(): Result<WalletResponse?>

    suspend fun savePrefilledUser(): Result<Unit>

    suspend fun setIsEmulatorStatus(isEmulator: Boolean): Result<Unit>

    fun setMainClassPatner(mainClassPatner: String): Unit
}
