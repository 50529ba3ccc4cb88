/*
 * Logs a risk disclaimer click to MoEngage, then opens the risk disclaimer page path in
 * ProfileFragment's web view, titled by a string resource.
 */
package id.melsano.ui.profile

import o.ProfileFragment
import app.AnalyticsManager

class BottomMenuRiskAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click risk disclaimer"
        )
        // R.string.profile_disclaimerrisk
        val title = fragment.getString(2132020580)
        ProfileFragment.openWebView(fragment,
            title, "v2/general/get-page/risk-disclaimer"
        )
    }
}
