/*
 * Error callback for tagLoan: stores the response in the view model's error value, which the
 * sale's error callback also writes.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse

class TagLoanError(private val viewModel: ConfirmOtpSellViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(response: ErrorResponse) {
        viewModel.error.value = response
    }
}
