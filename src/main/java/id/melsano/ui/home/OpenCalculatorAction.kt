package id.melsano.ui.home

import android.content.Intent
import app.Analytics
import o.CalculatorSimulationActivity
import app.HomeFragment

class OpenCalculatorAction(private val homeFragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // Tracked before navigation, and the session order attribute is always sent as 0 from
            // here.
            Analytics.getInstance().moEngageTracking.track(
                "click simulation calculator",
                "session order" to 0
            )
            // requireActivity throws if the fragment is not attached.
            val context = requireActivity()
            context.startActivity(
                Intent(
                    context,
                    CalculatorSimulationActivity::class.java
                )
            )
        }
    }
}
