/*
 * Handles a tap on ongoing funding. It opens the in-funding screen with the ongoing-funding
 * label's text as an extra, then records an analytics event.
 */
package id.melsano.ui.portofolio.loan

import android.content.Intent
import app.AnalyticsManager
import id.melsano.core.utils.textToString
import id.melsano.ui.portofolio.loan.onfunding.OnFundingActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentOngoingFundingClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {

    override fun invoke() {
        trackOngoingFundingClick()
    }

    private fun trackOngoingFundingClick() {
        fragment.activity?.let {
            // The extra is read from the on-screen label at tap time, so it holds whatever the
            // last summary displayed.
            it.startActivity(Intent(it, OnFundingActivity::class.java)
                .putExtra("total_in_funding", fragment.binding.tvOngoingFunding.textToString()))
        }
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click portfolio - marketplace - ongoing funding",
            *fragment.preferenceManager.getPropertyBasic2Pairs()
        )
    }
}
