/*
 * Error callback for the sell-order request: stores the error response in the view model's
 * requestSellError value.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse

class RequestSellReksadanaError(private val viewModel: ConfirmOtpSellViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(response: ErrorResponse) {
        viewModel.requestSellError.value = response
    }
}
