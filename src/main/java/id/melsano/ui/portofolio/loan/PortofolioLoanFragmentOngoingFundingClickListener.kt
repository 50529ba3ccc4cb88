package id.melsano.ui.portofolio.loan

import android.content.Intent
import app.Analytics
import app.OngoingFundingActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentOngoingFundingClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {

    override fun invoke() {
        trackOngoingFundingClick()
    }

    private fun trackOngoingFundingClick() {
        // With no host activity nothing opens, yet the event below is still logged.
        fragment.activity?.let {
            it.startActivity(Intent(it, OngoingFundingActivity::class.java))
        }
        Analytics.instance().moEngagePortfolioTracking.track(
            "click portfolio - marketplace - ongoing funding",
            *fragment.preferenceManager.value.propertyBasic2_2
        )
    }
}
