package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse2

/**
 * Writes to the same error stream as SellReksadanaError and TagLoanRequestError.
 */
class TagLoanError(private val viewModel: ConfirmOtpSellViewModel) : (ErrorResponse2) -> Unit {
    override fun invoke(response: ErrorResponse2) {
        viewModel.error.value = response
    }
}
