/*
 * Error callback for the sale: writes into the view model's error value, which the tag-loan error
 * callbacks also write.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse

class SellReksadanaError(private val viewModel: ConfirmOtpSellViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(response: ErrorResponse) {
        viewModel.error.value = response
    }
}
