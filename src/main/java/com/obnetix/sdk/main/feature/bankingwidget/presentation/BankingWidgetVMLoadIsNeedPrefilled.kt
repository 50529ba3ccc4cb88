/*
 * Loads whether prefilling is needed and treats any error as false without reporting it.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.loadIsNeedPrefilled(dependencies: BankingWidgetDependencies) {
    when (val result = dependencies.useCase.getIsNeedPrefilled()) {
        is Result.Success -> _isIsNeedPrefilled.setValue(result.data)
        is Result.Error -> _isIsNeedPrefilled.setValue(false)
    }
    // Runs after either branch, so the loading indicator is cleared whether the lookup succeeded
    // or failed.
    _loadingHandler.setValue(Event(false))
}
