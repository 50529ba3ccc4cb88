/*
 * Loads the user's personal data and drives the KYC status stream from the outcome. The status is
 * set to Loading first. Success moves on to fetching the customer's KYC status, while errors
 * branch by code and message.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError

class UserPiiLoader(
    private val vm: BankingWidgetVM,
) {
    suspend operator fun invoke() {
        vm._kycStatus.value = KYCStatusResponse.Loading.INSTANCE
        val result = vm.dependencies.useCase.getPiiUser()
        when (result) {
            is Result.Success -> vm.getCustomerKYCStatus()
            is Result.Error -> {
                val e = result.error.handlingError()
                if (HttpStatusCode.INSTANCE.isUnauthorized(e.code)) {
                    vm.getNewAccessToken("get_user_pii")
                } else if (e.getErrorMessage() == "not_logged_yet") {
                    vm._kycStatus.value = KYCStatusResponse.NotRegistered.INSTANCE
                } else if (e.getErrorMessage() == "user_identifier_partner_not_match") {
                    vm.clearObnetixSession()
                } else {
                    vm._kycStatus.value = KYCStatusResponse.ClientError.INSTANCE
                }
            }
        }
    }
}
