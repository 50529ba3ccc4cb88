/*
 * Success callback for tagLoanRequest: stores the whole RequestTagLoanResponse in
 * tagLoanRequestSuccess, whereas TagLoanSuccess keeps only a receipt.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import id.melsano.model.response.RequestTagLoanResponse

class TagLoanRequestSuccess(private val viewModel: ConfirmOtpSellViewModel) :
    (RequestTagLoanResponse) -> Unit {
    override fun invoke(response: RequestTagLoanResponse) {
        viewModel.tagLoanRequestSuccess.value = response
    }
}
