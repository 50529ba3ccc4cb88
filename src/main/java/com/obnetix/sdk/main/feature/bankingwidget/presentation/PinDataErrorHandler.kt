/*
 * Maps a failed PIN-data result to a UI error resource by normalising it with handlingError and
 * passing it through the PIN-specific mapper, then publishes it on the view model's error stream.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

class PinDataErrorHandler(
    private val vm: BankingWidgetVM,
    private val dependencies: BankingWidgetDependencies,
) {
    suspend operator fun invoke(
        e: Result.Error,
    ) {
        vm._errorHandler.value = dependencies.bankingPinErrorResUIMapper
            .map(e.error.handlingError())
    }
}
