/*
 * Handles a tap on the funded-loan entry. It opens the funding history screen, passing the
 * active-funding label's text as an extra, then logs an analytics event with the basic property
 * pairs.
 */
package id.melsano.ui.portofolio.loan

import android.content.Intent
import app.AnalyticsManager
import id.melsano.core.utils.textToString
import id.melsano.ui.portofolio.loan.historyfunding.HistoryFundingActivity
import o.PortofolioLoanFragment

class PortofolioLoanFragmentFundedLoanClickListener(
    private val fragment: PortofolioLoanFragment
) : Function0<Unit> {

    override fun invoke() {
        trackFundedLoanClick()
    }

    private fun trackFundedLoanClick() {
        // When the fragment has no activity, navigation is skipped, but the event is still
        // tracked.
        fragment.activity?.let {
            it.startActivity(Intent(it, HistoryFundingActivity::class.java)
                .putExtra("total_funding", fragment.binding.tvActiveFunding.textToString()))
        }
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click portfolio - marketplace - funded loan",
            *fragment.preferenceManager.getPropertyBasic2Pairs()
        )
    }
}
