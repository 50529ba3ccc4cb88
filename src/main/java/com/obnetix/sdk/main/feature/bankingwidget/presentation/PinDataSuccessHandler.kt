/*
 * Converts a successful PIN-data response into its UI model and publishes it on the view model.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies
import com.obnetix.sdk.main.feature.bankingwidget.domain.dto.BankingPinRes

class PinDataSuccessHandler(
    private val vm: BankingWidgetVM,
    private val dependencies: BankingWidgetDependencies,
    private val feature: String,
) {
    suspend operator fun invoke(
        res: BankingPinRes?,
    ) {
        // The feature string is paired with the possibly null response, so the mapper receives
        // both in one argument.
        val pinRes = dependencies.bankingPinResUIMapper
            .map(Pair(feature, res))
        vm._bankingPinResUI.value = pinRes
    }
}
