/*
 * Error callback for the inquiry-balance request; it calls i on errorLiveData with the
 * ErrorResponse unchanged.
 */
package id.melsano.ui.marketplace.loan.funding

import o.ErrorResponse
import shared.FundingViewModel

class InquiryBalanceErrorHandler(private val viewModel: FundingViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        viewModel.errorLiveData.i(error)
    }
}
