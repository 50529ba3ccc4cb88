/*
 * Loads whether the logout button should be shown; on failure it falls back to true, so the button
 * stays visible and no error is reported.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.loadLogoutButtonState(dependencies: BankingWidgetDependencies) {
    when (val result = dependencies.useCase.getLogoutButtonState()) {
        is Result.Success -> _isButtonLogoutNeedToShow.setValue(result.data)
        is Result.Error -> _isButtonLogoutNeedToShow.setValue(true)
    }
}
