/*
 * Shows or hides the view-all link and binds its click to open the full repayment list.
 */
package id.melsano.ui.portofolio.loan.detail

import android.view.View
import app.PaymentSchemePortfolioFragment

class ViewAllVisibilityLambda(private val fragment: PaymentSchemePortfolioFragment) :
    (Boolean) -> Unit {

    override fun invoke(showViewAll: Boolean) {
        fragment.binding.tvViewAll.visibility = if (showViewAll) View.VISIBLE else View.GONE
        // A new click handler is bound on every call, even when the link is hidden.
        fragment.bindClick(fragment.binding.tvViewAll, ViewAllClickLambda(fragment))
    }
}
