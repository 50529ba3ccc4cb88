/*
 * Fetches whether the user's email is verified and stores that flag on the view model; a failure
 * is mapped to a general UI error and sent to the error handler.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.loadEmailVerified(dependencies: BankingWidgetDependencies) {
    when (val result = dependencies.checkEmailUseCase.getIsEmailVerified()) {
        is Result.Success -> _emailVerified.setValue(result.data)
        is Result.Error -> _errorHandler.setValue(dependencies.generalErrorResUIMapper.map(result))
    }
}
