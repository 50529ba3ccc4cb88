package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse2

/**
 * Error callback that writes to the shared error stream, as TagLoanError does.
 */
class SellReksadanaError(private val viewModel: ConfirmOtpSellViewModel) : (ErrorResponse2) -> Unit {
    override fun invoke(response: ErrorResponse2) {
        viewModel.error.value = response
    }
}
