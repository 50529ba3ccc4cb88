/*
 * Clears local session data and, only on success, resets _kycStatus to NotRegistered. A failed
 * clear leaves the status as it was.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.entity.Result

internal suspend fun BankingWidgetVM.clearObnetixSession() {
    when (val result = dependencies.logoutUseCase.clearLocalData()) {
        is Result.Success -> _kycStatus.setValue(KYCStatusResponse.NotRegistered.INSTANCE)
        is Result.Error -> {
        }
    }
}
