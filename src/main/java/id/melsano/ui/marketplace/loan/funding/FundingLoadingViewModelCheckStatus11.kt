/*
 * Success handler for the status check: it passes the response's status to viewModel.status.i,
 * with a null status replaced by an empty string.
 */
package id.melsano.ui.marketplace.loan.funding

import app.FundingLoadingViewModel
import id.melsano.model.response.CheckFundingResponse

class FundingLoadingViewModelCheckStatus11(private val viewModel: FundingLoadingViewModel) : (CheckFundingResponse) -> Unit {
    override fun invoke(it: CheckFundingResponse) {
        viewModel.status.i(it.status.orEmpty())
    }
}
