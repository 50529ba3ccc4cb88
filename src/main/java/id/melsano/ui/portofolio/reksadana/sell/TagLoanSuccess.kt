/*
 * Success callback for tagLoan: stores only the response's receipt field in tagLoanSuccess and
 * drops the rest of the TagLoanFundingResponse.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import id.melsano.model.response.TagLoanFundingResponse

class TagLoanSuccess(private val viewModel: ConfirmOtpSellViewModel) :
    (TagLoanFundingResponse) -> Unit {
    override fun invoke(response: TagLoanFundingResponse) {
        viewModel.tagLoanSuccess.value = response.receipt
    }
}
