/*
 * Handles a tap on the late-repayment entry by opening the late repayment screen and logging an
 * analytics event tagged with the basic property pairs.
 */
package id.melsano.ui.portofolio.loan

import android.content.Intent
import app.AnalyticsManager
import id.melsano.ui.portofolio.loan.laterepayment.LateRepaymentActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentLateRepaymentClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {
    override fun invoke() {
        trackLateRepaymentClick()
    }

    private fun trackLateRepaymentClick() {
        // A null activity skips only the navigation; the event below is still sent.
        fragment.activity?.let {
            it.startActivity(Intent(it, LateRepaymentActivity::class.java))
        }
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click portfolio - marketplace - late repayment",
            *fragment.preferenceManager.getPropertyBasic2Pairs()
        )
    }
}
