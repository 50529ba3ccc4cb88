/*
 * Error handler for the status check: it ignores the ApiError and passes the fixed string PENDING
 * to viewModel.status.i.
 */
package id.melsano.ui.marketplace.loan.funding

import app.ApiError
import app.FundingLoadingViewModel

class FundingLoadingViewModelCheckStatus12(private val viewModel: FundingLoadingViewModel) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        viewModel.status.i("PENDING")
    }
}
