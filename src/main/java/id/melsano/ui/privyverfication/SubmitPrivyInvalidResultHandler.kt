/*
 * Handles the error path of the invalid-form submit: copies the message into errorMessage and the
 * whole ErrorResponse into errorResponse.
 */
package id.melsano.ui.privyverfication

import o.ErrorResponse
import app.PrivyVerificationFormViewModel

class SubmitPrivyInvalidResultHandler constructor(private val viewModel: PrivyVerificationFormViewModel) : Function1<ErrorResponse, Unit> {
    override fun invoke(it: ErrorResponse) {
        this.viewModel.errorMessage.value = it.message
        this.viewModel.errorResponse.value = it
    }
}
