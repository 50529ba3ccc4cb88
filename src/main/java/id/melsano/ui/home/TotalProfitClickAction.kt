/*
 * For logged-in users, logs a total-profit click and opens ProfitActivity through the fragment's
 * launcher, passing along the profit text shown on screen.
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.AnalyticsManager
import o.HomeDashboardFragment
import id.melsano.ui.portofolio.loan.profit.ProfitActivity
import id.melsano.core.utils.textToString

internal class TotalProfitClickAction(
    private val homeFragment: HomeDashboardFragment,
) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // Not logged in means no event and no screen.
            if (isLoggedIn.not()) {
                return
            }
            // A null statement makes the logged amount the text "null".
            AnalyticsManager.instance.moEngageTracking.trackEvent(
                "click total profit",
                "total profit amount" to statement?.cumulativeInterest.toString()
            )
            launcher.launch(
                Intent(
                    requireActivity(),
                    ProfitActivity::class.java
                ).also {
                    // The amount passed is the text read from tvTotalKeuntungan via textToString,
                    // not the statement value logged above.
                    it.putExtras(
                        bundleOf("total_profit" to binding.tvTotalKeuntungan.textToString())
                    )
                }
            )
        }
    }
}
