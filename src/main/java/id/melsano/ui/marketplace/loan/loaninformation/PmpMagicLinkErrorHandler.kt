/*
 * Error path of the PMP magic-link request: publishes the error response on the view model's
 * errorResponseLiveData.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import o.ErrorResponse

class PmpMagicLinkErrorHandler(
    private val viewModel: LoanInformationViewModel
) : (ErrorResponse) -> Unit {

    override fun invoke(it: ErrorResponse) {
        viewModel.errorResponseLiveData.value = it
    }

}
