/*
 * Shows or hides the other-loan button and the paid-off text together; GONE also removes their
 * layout space when hidden.
 */
package id.melsano.ui.portofolio.loan.detail

import android.view.View
import o.InfoLoanPortfolioFragment

class OtherLoanVisibilityObserver(
    private val fragment: InfoLoanPortfolioFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.btnOtherLoan.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.binding.textPaidOff.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
