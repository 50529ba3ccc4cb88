/*
 * Failure callback for the history-mutation request: like the cash-flow handler, it writes to
 * errorLiveData, so both requests report errors through one stream.
 */
package id.melsano.ui.history

import o.ErrorResponse
import app.HistoryMutationViewModel

internal class HistoryErrorHandler(private val viewModel: HistoryMutationViewModel) :
    Function1<ErrorResponse, Unit> {
    override fun invoke(error: ErrorResponse) {
        viewModel.errorLiveData.value = error
    }
}
