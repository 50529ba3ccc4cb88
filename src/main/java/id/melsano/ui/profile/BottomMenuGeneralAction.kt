/*
 * Logs a general disclaimer click to MoEngage, then has ProfileFragment open a web view for the
 * general disclaimer page path, titled from a string resource.
 */
package id.melsano.ui.profile

import o.ProfileFragment
import app.AnalyticsManager

class BottomMenuGeneralAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click general disclaimer"
        )
        // R.string.profile_disclaimergeneral
        val title = fragment.getString(2132020579)
        ProfileFragment.openWebView(fragment,
            title, "v2/general/get-page/general-disclaimer"
        )
    }
}
