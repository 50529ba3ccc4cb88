package id.melsano.openingaccount.ui.registration.confirmationdata

import common.ConfirmationDataViewModel
import o.ErrorResponse2

class SubmitOpeningAccountDataOnError(private val viewModel: ConfirmationDataViewModel) :
    (ErrorResponse2) -> Unit {
    override fun invoke(it: ErrorResponse2) {
        // A null message is posted as an empty string, and the full error object follows.
        viewModel.errorMessage.setValue(it.message ?: "")
        viewModel.errorResponse.setValue(it)
    }
}
