/*
 * Loads the customer's KYC status. It publishes Loading first and then either the fetched status
 * or a state chosen from the error.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.dto.KYCStatusResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getErrorMessage
import com.obnetix.sdk.main.domain.entity.handlingError

internal suspend fun BankingWidgetVM.getCustomerKYCStatus(
    isExplicit: Boolean
) {
    // This is set before the request so observers see Loading while the call is pending.
    _kycStatus.setValue(KYCStatusResponse.Loading.INSTANCE)
    when (val result = dependencies.useCase.getCustomerKYCInfo()) {
        is Result.Success -> _kycStatus.setValue(result.data)
        is Result.Error -> {
            when (val error = result.error.handlingError()) {
                else -> {
                    // The checks run in order. An unauthorized error logs out when isExplicit is
                    // true and otherwise publishes Unauthorized. An applicant-not-found message
                    // publishes a fresh CreateNew, and anything else becomes ClientError.
                    when {
                        HttpStatusCode.INSTANCE.isUnauthorized(error.code) && isExplicit -> logoutUser()
                        HttpStatusCode.INSTANCE.isUnauthorized(error.code) -> _kycStatus.setValue(KYCStatusResponse.Unauthorized.INSTANCE)
                        HttpStatusCode.INSTANCE.isApplicantDataNotFound(error.getErrorMessage()) ->
                            _kycStatus.setValue(KYCStatusResponse.CreateNew())
                        else -> _kycStatus.setValue(KYCStatusResponse.ClientError.INSTANCE)
                    }
                }
            }
        }
    }
}
