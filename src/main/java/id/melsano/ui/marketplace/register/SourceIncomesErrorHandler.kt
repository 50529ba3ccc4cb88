package id.melsano.ui.marketplace.register

import o.ErrorResponse
import app.RegisterAdditionalDataViewModel

/**
 * Publishes a failed source-of-income request to the ViewModel's errors.
 */
internal class SourceIncomesErrorHandler(
    private val viewModel: RegisterAdditionalDataViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        // Replaces any earlier error. sourceIncomes is left as it was.
        viewModel.errors.value = error
    }
}
