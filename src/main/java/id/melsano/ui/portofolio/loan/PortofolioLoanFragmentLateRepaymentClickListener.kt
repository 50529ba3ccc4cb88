package id.melsano.ui.portofolio.loan

import android.content.Intent
import app.Analytics
import app.LateRepaymentActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentLateRepaymentClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {
    override fun invoke() {
        trackLateRepaymentClick()
    }

    private fun trackLateRepaymentClick() {
        // With no host activity nothing opens, but the click below is still tracked.
        fragment.activity?.let {
            it.startActivity(Intent(it, LateRepaymentActivity::class.java))
        }
        Analytics.instance().moEngagePortfolioTracking.track(
            "click portfolio - marketplace - late repayment",
            *fragment.preferenceManager.value.propertyBasic2_2
        )
    }
}
