/*
 * Saves the prefilled user through the use case and shows a loading indicator with text while the
 * call runs. Failed calls are retried until the shared retry counter runs out.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

internal suspend fun BankingWidgetVM.callApiPrefilledUser(
    dependencies: BankingWidgetDependencies
) {
    _loadingHandlerWithText.setValue(Event(Pair(true, loadingText)))
    val result = dependencies.useCase.savePrefilledUser()
    when (result) {
        is Result.Success -> {
            _prefilledUserResult.setValue(Unit)
            _loadingHandlerWithText.setValue(Event(Pair(false, "")))
        }
        is Result.Error -> {
            when (val error = result.error.handlingError()) {
                else -> {
                    // Every error kind takes this one branch. Each failure uses up one retry from
                    // retryNumber and calls this function again. With retryNumber at 2, the save
                    // runs up to three times before handlePrefilledError gets the message.
                    if (retryNumber > 0){
                        retryNumber -= 1
                        callApiPrefilledUser(dependencies)
                    }else{
                        handlePrefilledError(error.getErrorMessage())
                    }
                }
            }
        }
    }
}
