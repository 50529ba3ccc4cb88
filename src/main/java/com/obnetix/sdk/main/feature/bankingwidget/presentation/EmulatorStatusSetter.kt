/*
 * Reports whether the device is an emulator through the banking widget use case and publishes the
 * outcome on the view model's streams. Success and an applicant-data-not-found error both emit
 * Unit on the emulator-status stream. An unauthorized error starts a token refresh, and any other
 * error clears the loading flag and emits a mapped error resource.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.bankingwidget.domain.dependencies.BankingWidgetDependencies

class EmulatorStatusSetter(
    private val vm: BankingWidgetVM,
    private val dependencies: BankingWidgetDependencies,
    private val isEmulator: Boolean,
) {
    suspend operator fun invoke() {
        vm._loadingHandler.value = Event(true)
        val result = dependencies.useCase.setIsEmulatorStatus(isEmulator)
        when (result) {
            is Result.Success -> vm._setIsEmulatorStatus.value = Unit

            is Result.Error -> {
                val e = result.error.handlingError()

                // Unauthorized is checked first, so an error that matches both checks triggers a
                // token refresh instead of being treated as success.
                when {
                    HttpStatusCode.INSTANCE.isUnauthorized(e.code) -> vm.getNewAccessToken("is_emulator_status")

                    HttpStatusCode.INSTANCE.isApplicantDataNotFound(e.getErrorMessage()) -> vm._setIsEmulatorStatus.value = Unit

                    else -> {
                        vm._loadingHandler.value = Event(false)
                        val errorRes = dependencies.generalErrorResUIMapper.map(result)
                        vm._errorHandler.value = errorRes
                    }
                }
            }
        }
    }
}
