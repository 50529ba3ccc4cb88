/*
 * Opens RepaymentListActivity with the fragment's full repayment list and portfolio type as
 * extras, not the three-item preview.
 */
package id.melsano.ui.portofolio.loan.detail

import android.content.Intent
import androidx.core.os.bundleOf
import app.PaymentSchemePortfolioFragment
import app.RepaymentListActivity

internal class ViewAllClickLambda(private val fragment: PaymentSchemePortfolioFragment) :
    () -> Unit {

    override fun invoke() {
        // The list is read when the click happens, so it reflects the latest repayments stored on
        // the fragment.
        val bundleRepaymentList = bundleOf(
            "list_installment" to fragment.repayments,
            "type_portfolio" to fragment.portfolioType
        )
        val intent = Intent(fragment.requireContext(), RepaymentListActivity::class.java)
        bundleRepaymentList.let { intent.putExtras(it) }
        fragment.startActivity(intent)
    }
}
