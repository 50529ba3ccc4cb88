package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse2

/**
 * Error callback that writes to requestSellError, not to the shared error stream.
 */
class RequestSellReksadanaError(private val viewModel: ConfirmOtpSellViewModel) :
    (ErrorResponse2) -> Unit {
    override fun invoke(response: ErrorResponse2) {
        viewModel.requestSellError.value = response
    }
}
