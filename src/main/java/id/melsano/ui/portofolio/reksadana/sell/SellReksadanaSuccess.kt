/*
 * Success callback for the sale: sellSuccess is true only on an exact, case-sensitive match, so
 * "success" gives false.
 */
package id.melsano.ui.portofolio.reksadana.sell

import app.ConfirmOtpSellViewModel

class SellReksadanaSuccess(private val viewModel: ConfirmOtpSellViewModel) : (String) -> Unit {
    override fun invoke(response: String) {
        viewModel.sellSuccess.value = response == "Success"
    }
}
