package id.melsano.ui.marketplace.register

import o.ErrorResponse
import app.RegisterAdditionalDataViewModel

/**
 * Publishes a failed SBN registration to the ViewModel's errors.
 */
internal class RegisterSbnErrorHandler(
    private val viewModel: RegisterAdditionalDataViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        // Replaces any earlier error. registerResult is not changed here.
        viewModel.errors.value = error
    }
}
