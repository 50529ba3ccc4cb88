/*
 * Fetches cash flow through launchRequest, which hands the outcome to CashFlowSuccessHandler or
 * CashFlowErrorHandler, and those update the view model's LiveData.
 */
package id.melsano.ui.history

import app.HistoryMutationViewModel

suspend fun HistoryMutationViewModel.getCashFlow() {
    launchRequest(
        block = cashFlowRepository.service.getCashFlow(),
        success = CashFlowSuccessHandler(this),
        failure = CashFlowErrorHandler(this)
    )
}
