/*
 * Asks the email check use case for the user's email and stores it on the view model; a failure is
 * mapped to a general UI error and sent to the error handler.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.loadEmail(dependencies: BankingWidgetDependencies) {
    when (val result = dependencies.checkEmailUseCase.getEmail()) {
        is Result.Success -> _email.setValue(result.data)
        is Result.Error -> _errorHandler.setValue(dependencies.generalErrorResUIMapper.map(result))
    }
}
