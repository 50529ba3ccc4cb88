/*
 * Failure callback that copies an error response into the view model's error fields.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import common.ConfirmationDataViewModel
import o.ErrorResponse

class SubmitOpeningAccountDataOnError(private val viewModel: ConfirmationDataViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        // A null message is stored as an empty string.
        viewModel.errorMessage.setValue(it.message ?: "")
        viewModel.errorResponse.setValue(it)
    }
}
