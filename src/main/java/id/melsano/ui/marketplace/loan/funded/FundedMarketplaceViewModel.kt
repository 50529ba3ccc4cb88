/*
 * Fetches the cash flow statement through the repository's data source. On success it stores the
 * statement's figures in the preference manager, and failures go to the view model's error
 * handler.
 */
package id.melsano.ui.marketplace.loan.funded

import common.FundedMarketplaceViewModel
import kotlinx.coroutines.CoroutineScope

class CashFlowLoader(private val viewModel: FundedMarketplaceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleResponse(viewModel.repository.dataSource.getCashFlowStatement(), {
            with(viewModel.preferenceManager) {
                // Each null field is saved as zero, so a partial response overwrites earlier
                // stored values instead of keeping them.
                cashInHand = it.cashInHand?.toLong() ?: 0L
                profitRepaid = it.cumulativeInterest?.toLong() ?: 0
                fundingInProgress = it.countNonLateInvestment?.toInt() ?: 0
                totalLatePayments = it.countLateInvestment?.toInt() ?: 0
            }
        }, { viewModel.errorHandler.handleError(it) })
    }
}
