/*
 * Calls the finance-check use case once. On success it publishes the result data to _isFinance; on
 * failure it maps the error through the general error mapper into _errorHandler, with no retry or
 * loading change.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.checkIsFinance(
    dependencies: BankingWidgetDependencies,
) {
    when (val result = dependencies.checkIsFinanceUseCase.execute()) {
        is Result.Error -> _errorHandler.setValue(
            dependencies.generalErrorResUIMapper.map(
                result
            )
        )
        is Result.Success -> {
            _isFinance.setValue(result.data)
        }
    }
}
