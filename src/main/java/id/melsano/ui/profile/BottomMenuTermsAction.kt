/*
 * Logs a terms click to MoEngage, tagging the event with a page source of profile, then opens the
 * term-of-use page path in the fragment's web view.
 */
package id.melsano.ui.profile

import o.ProfileFragment
import app.AnalyticsManager

class BottomMenuTermsAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click terms and condition",
            "page source" to "profile"
        )
        val title = fragment.getString(2132021097)
        ProfileFragment.openWebView(fragment, title, "v2/general/get-page/term-of-use")
    }
}
