/*
 * Logs a calculator click, then starts CalculatorActivity from the fragment's host activity, which
 * must be attached or requireActivity throws.
 */
package id.melsano.ui.home

import android.content.Intent
import app.AnalyticsManager
import id.melsano.ui.calculator.CalculatorActivity
import o.HomeDashboardFragment

class OpenCalculatorAction(private val homeFragment: HomeDashboardFragment) : Function0<Unit> {

    override fun invoke() {
        with(homeFragment) {
            // The session order property is always the constant 0 here.
            AnalyticsManager.instance.moEngageTracking.trackEvent(
                "click simulation calculator",
                "session order" to 0
            )
            val context = requireActivity()
            context.startActivity(
                Intent(
                    context,
                    CalculatorActivity::class.java
                )
            )
        }
    }
}
