/*
 * Success callback for the cash-flow request: calls i on statementLiveData with the
 * StatementResponse, unchanged and with no further processing.
 */
package id.melsano.ui.marketplace.loan.funding

import id.melsano.model.response.StatementResponse
import shared.FundingViewModel

class CashFlowStatementHandler(private val viewModel: FundingViewModel) : (StatementResponse) -> Unit {
    override fun invoke(statement: StatementResponse) {
        viewModel.statementLiveData.i(statement)
    }
}
