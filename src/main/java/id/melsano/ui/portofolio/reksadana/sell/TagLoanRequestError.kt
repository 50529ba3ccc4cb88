/*
 * Error callback for tagLoanRequest: a null message is treated as empty, so it lands in error.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import o.ErrorResponse

class TagLoanRequestError(private val viewModel: ConfirmOtpSellViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(response: ErrorResponse) {
        val message = response.message.orEmpty()
        // A still-pending request is reported apart from other errors
        if (message.contains("pending")) {
            viewModel.tagLoanRequestPending.value = message
        } else {
            viewModel.error.value = response
        }
    }
}
