/*
 * Logs a rate click to MoEngage, then calls the openPlaystore extension on the hosting activity
 * with the application's package name.
 */
package id.melsano.ui.profile

import o.ProfileFragment
import app.AnalyticsManager
import id.melsano.core.utils.openPlaystore

class BottomMenuRateAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click rate acmelend"
        )

        fragment.requireActivity().openPlaystore("id.melsano")
    }
}
