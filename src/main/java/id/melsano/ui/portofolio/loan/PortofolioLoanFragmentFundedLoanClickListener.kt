package id.melsano.ui.portofolio.loan

import android.content.Intent
import app.Analytics
import app.FundedLoanActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentFundedLoanClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {

    override fun invoke() {
        trackFundedLoanClick()
    }

    private fun trackFundedLoanClick() {
        // Navigation is skipped without an activity; tracking below runs either way.
        fragment.activity?.let {
            it.startActivity(Intent(it, FundedLoanActivity::class.java))
        }
        Analytics.instance().moEngagePortfolioTracking.track(
            "click portfolio - marketplace - funded loan",
            *fragment.preferenceManager.value.propertyBasic2_2
        )
    }
}
