/*
 * Fetches the cash-in-hand amount and a date-bounded mutation history through repository APIs,
 * handing each result to handleResult, which fills the matching observable field or errorData.
 */
package id.melsano.ui.cih

import o.MutationViewModel

suspend fun MutationViewModel.getCih() {
    val result = repository.api.fetchCih()
    // A null cashInHand leaves cashInHandData unchanged; otherwise it is stored as a Long.
    handleResult(result,
            onSuccess = {
                it.cashInHand?.also { cih ->
                    cashInHandData.value = cih.toLong() }},
            onError = {errorData.value = it}
    )
}

suspend fun MutationViewModel.getHistoryMutation(dateFrom : String, dateTo : String){
    val result = historyRepository.api.fetchHistoryMutation(dateFrom, dateTo)
    handleResult(result,
            onSuccess = {historyMutationData.value = it},
            onError = {errorData.value = it}
    )
}
