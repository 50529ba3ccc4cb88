/*
 * Error path of the marketplace detail request: publishes the error response on the view model's
 * errorResponseLiveData.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import o.ErrorResponse

class MarketplaceDetailErrorHandler(
    private val viewModel: LoanInformationViewModel
) : (ErrorResponse) -> Unit {

    override fun invoke(it: ErrorResponse) {
        viewModel.errorResponseLiveData.value = it
    }

}
