/*
 * Success callback for the history-mutation request: it stores the HistoryMutationResponse in
 * historyLiveData, which is kept apart from the cash-flow data.
 */
package id.melsano.ui.history

import app.HistoryMutationViewModel
import id.melsano.model.response.HistoryMutationResponse

internal class HistorySuccessHandler(private val viewModel: HistoryMutationViewModel) :
    Function1<HistoryMutationResponse, Unit> {
    override fun invoke(response: HistoryMutationResponse) {
        viewModel.historyLiveData.value = response
    }
}
