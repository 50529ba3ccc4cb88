/*
 * Picks between the single and multiple repayment layouts and, for the multiple one, previews at
 * most three repayments.
 */
package id.melsano.ui.portofolio.loan.detail

import android.view.View
import app.PaymentSchemePortfolioFragment

class RepaymentListVisibilityLambda(private val fragment: PaymentSchemePortfolioFragment) :
    (Boolean) -> Unit {

    override fun invoke(isMultiple: Boolean) {
        fragment.binding.contentFlipper.displayedChild = if (isMultiple) 1 else 0
        if (isMultiple) {
            // With five items, take(3) gives the first three; with two, it gives both.
            fragment.repaymentAdapter.setData(fragment.repayments.take(3))
        }

        with(fragment.binding) {
            // ViewAllVisibilityLambda also sets tvViewAll, so whichever runs last decides.
            tvViewAll.visibility = if (isMultiple) View.VISIBLE else View.GONE
        }
    }
}
