/*
 * Fetches the cash-flow statement, then either copies four of its figures into preferenceManager
 * or posts the failure to errorEvent.
 */
package id.melsano.ui.marketplace.loan.available

import app.AvailableMarketplaceViewModel

internal suspend fun AvailableMarketplaceViewModel.loadCashFlow() {
    val statement = repository.service.getCashFlow()

    handleResult(statement, {
        // Null fields become zero, so a missing figure looks the same as a real zero.
        preferenceManager.cashInHand = it.cashInHand?.toLong() ?: 0
        preferenceManager.profitRepaid = it.cumulativeInterest?.toLong() ?: 0
        preferenceManager.fundingInProgress = it.countNonLateInvestment?.toInt() ?: 0
        preferenceManager.totalLatePayments = it.countLateInvestment?.toInt() ?: 0
    }, {
        errorEvent.value = it
    })
}
