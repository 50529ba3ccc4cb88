/*
 * Handles a tap on the profit entry. It opens the profit screen with the total-return label's
 * text, then logs an analytics event. The label is read through the binding passed into the
 * constructor, not through the fragment.
 */
package id.melsano.ui.portofolio.loan

import android.content.Intent
import androidx.core.os.bundleOf
import app.AnalyticsManager
import o.LoanFragmentBinding
import o.PortofolioLoanFragment
import id.melsano.ui.portofolio.loan.profit.ProfitActivity
import id.melsano.core.utils.textToString

class PortofolioLoanFragmentProfitClickListener(
    private val fragment: PortofolioLoanFragment,
    private val binding: LoanFragmentBinding
) : Function0<Unit> {

    override fun invoke() {
        trackProfitClick()
    }

    private fun trackProfitClick() {
        fragment.activity?.let {
            val totalProfit = binding.tvTotalReturn.textToString()
            // The bundle holds one key, which is copied into the intent's extras, so the profit
            // screen reads it as an ordinary extra.
            val args = bundleOf("total_profit" to totalProfit)
            it.startActivity(Intent(it, ProfitActivity::class.java).apply {
                args.let { bundle ->
                    putExtras(bundle)
                }
            })
        }
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click portfolio - marketplace - profit",
            *fragment.preferenceManager.getPropertyBasic2Pairs()
        )
    }
}
