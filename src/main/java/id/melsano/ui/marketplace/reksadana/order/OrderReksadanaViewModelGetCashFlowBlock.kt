/*
 * Fetches cash flow, handing the value to cashFlow or the failure to error.
 */
package id.melsano.ui.marketplace.reksadana.order

private suspend inline fun OrderReksadanaViewModel.getCashFlowBlock() {
    val result = cashFlowRepository.api.getCashFlow()

    handleResult(result, { cashFlow.value = it }, { error.value = it })
}
