package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import app.Analytics
import app.HomeFragment
import app.TotalProfitActivity
import id.melsano.core.utils.textToString

internal class TotalProfitClickAction(
    private val homeFragment: HomeFragment,
) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // Guests get no event and no screen, so the click is ignored for them.
            if (isLoggedIn.not()) {
                return
            }
            Analytics.getInstance().moEngageTracking.track(
                "click total profit",
                "total profit amount" to portofolio.cumulativeInterest.toString()
            )
            launcher.launch(
                Intent(
                    requireActivity(),
                    TotalProfitActivity::class.java
                ).also {
                    // The screen receives the formatted text shown on the card, not the raw
                    // cumulative interest sent to analytics.
                    it.putExtras(
                        bundleOf("total_profit" to viewBinding.tvTotalKeuntungan.textToString())
                    )
                }
            )
        }
    }
}
