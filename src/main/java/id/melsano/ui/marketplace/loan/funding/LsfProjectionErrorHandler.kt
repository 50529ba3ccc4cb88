package id.melsano.ui.marketplace.loan.funding

import o.ErrorResponse2
import shared.FundingViewModel

class LsfProjectionErrorHandler(private val viewModel: FundingViewModel) : (ErrorResponse2) -> Unit {
    override fun invoke(error: ErrorResponse2) {
        viewModel.errorLiveData.i(error)
    }
}
