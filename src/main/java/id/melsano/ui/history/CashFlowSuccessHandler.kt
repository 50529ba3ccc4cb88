/*
 * Success callback for the cash-flow request: it stores the StatementResponse in cashFlowLiveData,
 * replacing any earlier value for its observers.
 */
package id.melsano.ui.history

import app.HistoryMutationViewModel
import id.melsano.model.response.StatementResponse

internal class CashFlowSuccessHandler(private val viewModel: HistoryMutationViewModel) :
    Function1<StatementResponse, Unit> {
    override fun invoke(response: StatementResponse) {
        viewModel.cashFlowLiveData.value = response
    }
}
