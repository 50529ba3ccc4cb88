/*
 * Shows or hides the two late-repayment views together and, when shown, fills the day count from
 * the fragment's lateRepayment.
 */
package id.melsano.ui.portofolio.loan.detail

import android.view.View
import id.melsano.R
import kotlin.math.absoluteValue
import o.InfoLoanPortfolioFragment

class LateVisibilityObserver(
    private val fragment: InfoLoanPortfolioFragment
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.textLate.visibility = if (visible) View.VISIBLE else View.GONE
        fragment.binding.tvLate.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // Only the magnitude is shown, so a lateRepayment of -3 yields 3; LoanDetailObserver
            // has to set lateRepayment before this runs with true.
            fragment.binding.tvLate.text = fragment.getString(
                R.string.rp_days_lbl,
                fragment.lateRepayment.toInt().absoluteValue.toString()
            )
        }
    }
}
