/*
 * Error handler for the RDL lookup: it passes the ApiError unchanged to viewModel.error.i.
 */
package id.melsano.ui.marketplace.loan.funding

import app.ApiError
import app.PaymentMethodViewModel

class PaymentMethodViewModelGetRdlAccountInformation12(private val viewModel: PaymentMethodViewModel) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        viewModel.error.i(it)
    }
}
