/*
 * Success handler for the RDL lookup: it passes the whole list of RdlInformationResponse entries
 * it receives, including an empty list, to viewModel.rdlInformation.i.
 */
package id.melsano.ui.marketplace.loan.funding

import app.PaymentMethodViewModel
import id.melsano.model.response.RdlInformationResponse

class PaymentMethodViewModelGetRdlAccountInformation11(private val viewModel: PaymentMethodViewModel) : (List<RdlInformationResponse>) -> Unit {
    override fun invoke(it: List<RdlInformationResponse>) {
        viewModel.rdlInformation.i(it)
    }
}
