/*
 * Error path of the profile-based PMP status refresh: publishes the error on
 * errorResponseLiveData.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import o.ErrorResponse

class PmpStatusErrorHandler(
    private val viewModel: LoanInformationViewModel
) : (ErrorResponse) -> Unit {

    override fun invoke(it: ErrorResponse) {
        viewModel.errorResponseLiveData.value = it
    }

}
