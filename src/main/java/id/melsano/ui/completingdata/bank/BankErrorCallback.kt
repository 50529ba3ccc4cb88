package id.melsano.ui.completingdata.bank

import core.BankViewModel
import o.ErrorResponse2

internal class BankErrorCallback(
    private val viewModel: BankViewModel
) : Function1<ErrorResponse2, Unit> {
    /**
     * Failure handler for the bank fetch; the error is posted as is.
     */
    override fun invoke(error: ErrorResponse2) {
        viewModel.errorMessage.post(error)
    }
}
