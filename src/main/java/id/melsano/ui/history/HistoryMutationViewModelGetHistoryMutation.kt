/*
 * Requests history mutations for a date range through launchRequest. The success handler fills
 * historyLiveData and the failure handler fills errorLiveData.
 */
package id.melsano.ui.history

import app.HistoryMutationViewModel

/**
 * dateFrom and dateTo pass through to the service unchanged, nulls included.
 */
suspend fun HistoryMutationViewModel.getHistoryMutation(dateFrom: String?, dateTo: String?) {
    launchRequest(
        block = historyRepository.service.getHistoryMutation(dateFrom, dateTo),
        success = HistorySuccessHandler(this),
        failure = HistoryErrorHandler(this)
    )
}
