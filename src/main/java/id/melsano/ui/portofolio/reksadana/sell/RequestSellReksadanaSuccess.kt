/*
 * Success callback for the sell-order request: stores the returned SellRequestResponse as it is in
 * the view model's requestSellSuccess value.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel
import id.melsano.model.response.SellRequestResponse

class RequestSellReksadanaSuccess(private val viewModel: ConfirmOtpSellViewModel) :
    (SellRequestResponse) -> Unit {
    override fun invoke(response: SellRequestResponse) {
        viewModel.requestSellSuccess.value = response
    }
}
