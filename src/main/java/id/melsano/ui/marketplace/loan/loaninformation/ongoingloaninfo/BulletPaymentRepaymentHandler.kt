/*
 * Repayment response handler: whatever the response holds, it only asks the view model to reload.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import app.BulletPaymentViewModel
import id.melsano.model.response.OngoingRepaymentResponse

class BulletPaymentRepaymentHandler(
    private val viewModel: BulletPaymentViewModel
) : (OngoingRepaymentResponse) -> Unit {

    override fun invoke(data: OngoingRepaymentResponse) {
        viewModel.reload()
    }
}
