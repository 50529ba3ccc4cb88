/*
 * Requests a new token; on success it publishes the caller's source string as the after-check
 * result, and on failure it logs the user out.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.loadNewToken(
    dependencies: BankingWidgetDependencies,
    source: String
) {
    when (val result = dependencies.useCase.getNewToken()) {
        is Result.Success -> {
            _afterCheckingTokenResult.setValue(source)
        }
        is Result.Error -> logoutUser()
    }
    // Reached from both branches, so loading is switched off even after logoutUser returns.
    _loadingHandler.setValue(Event(false))
}
