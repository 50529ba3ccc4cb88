/*
 * Fetches the OTP verification status and publishes it as a Boolean. An unauthorized error logs
 * the user out, and any other error is mapped into _errorHandler.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.checkOtpStatus(
    dependencies: BankingWidgetDependencies
) {
    when (val result = dependencies.useCase.checkOtpStatus()) {
        is Result.Success -> {
            // Success data must be a Boolean, because this cast throws ClassCastException for any
            // other type.
            _isOtpVerifiedResult.setValue(result.data as Boolean)
        }
        is Result.Error -> {
            val error = result.error.handlingError()
            if (HttpStatusCode.INSTANCE.isUnauthorized(error.code)) {
                logoutUser()
            } else {
                _errorHandler.setValue(
                    dependencies.generalErrorResUIMapper.map(
                        error
                    )
                )
            }
        }
    }
    // This runs after the success, logout and error branches, so the loading flag is cleared
    // whatever the outcome.
    _loadingHandler.setValue(Event(false))
}
