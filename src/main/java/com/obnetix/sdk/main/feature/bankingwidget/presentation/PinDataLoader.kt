/*
 * Fetches PIN data from the use case and routes success to PinDataSuccessHandler and failure to
 * PinDataErrorHandler, each built fresh per call with the same view model and dependencies.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.onError
import com.obnetix.sdk.main.domain.entity.onSuccess
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

class PinDataLoader(
    private val vm: BankingWidgetVM,
    private val dependencies: BankingWidgetDependencies,
    private val feature: String,
) {
    suspend operator fun invoke() {
        vm._loadingHandler.value = Event(true)
        dependencies.useCase.getPinData()
            .onSuccess(
                { PinDataSuccessHandler(vm, dependencies, feature)(it) }
            )
            .onError(
                { PinDataErrorHandler(vm, dependencies)(it) }
            )
        // The loading flag is cleared once the onSuccess/onError chain returns, whichever branch
        // ran.
        vm._loadingHandler.value = Event(false)
    }
}
