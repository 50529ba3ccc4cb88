/*
 * Forwards a tapped row's loan to the adapter's onItemClick with its position lowered by one, so
 * index 3 is passed as 2, together with the adapter's diff callback.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.view.View
import app.InstallmentPaymentAdapter
import o.InstallmentPaymentLoanModel

class ItemClickListener(
    private val adapter: InstallmentPaymentAdapter,
    private val loan: InstallmentPaymentLoanModel,
    private val index: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.onItemClick(
            loan,
            (index - 1),
            adapter.diffCallback
        )
    }
}
