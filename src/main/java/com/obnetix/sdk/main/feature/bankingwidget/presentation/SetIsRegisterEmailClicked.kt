/*
 * Stores the register email clicked flag through the use case and reports the outcome on the view
 * model's observable fields.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

suspend fun setIsRegisterEmailClicked(
    dependencies: BankingWidgetDependencies, isClicked: Boolean,
    vm: BankingWidgetVM
) {
    // Success emits Unit on the clicked signal, and an error is mapped to a UI error resource and
    // posted to the error handler.
    when (val result = dependencies.setIsRegisterEmailUseCase.execute(isClicked)) {
        is Result.Success -> vm._setRegisterEmailClicked.value = Unit
        is Result.Error -> vm._errorHandler.value =
            dependencies.generalErrorResUIMapper.map(result)
    }
}
