/*
 * Reads whether the register-email action was clicked and stores that value; on error, the mapped
 * general error goes to the error handler.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.loadIsRegisterEmailClicked(dependencies: BankingWidgetDependencies) {
    when (val result = dependencies.getIsRegisterEmailUseCase.execute()) {
        is Result.Success -> _getRegisterEmailClicked.setValue(result.data)
        is Result.Error -> _errorHandler.setValue(dependencies.generalErrorResUIMapper.map(result))
    }
}
