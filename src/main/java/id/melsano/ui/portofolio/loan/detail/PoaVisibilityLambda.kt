/*
 * Toggles between the POA list and the see-POA text, so exactly one of the two is visible.
 */
package id.melsano.ui.portofolio.loan.detail

import android.view.View
import app.PaymentSchemePortfolioFragment

class PoaVisibilityLambda(private val fragment: PaymentSchemePortfolioFragment) :
    (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        fragment.binding.rvPoa.visibility = if (isVisible) View.VISIBLE else View.GONE
        fragment.binding.tvSeePoa.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
