/*
 * Records a privacy policy click with MoEngage, then opens the privacy policy page path in the
 * fragment's web view under a localized title.
 */
package id.melsano.ui.profile

import o.ProfileFragment
import app.AnalyticsManager

class BottomMenuPrivacyAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsManager.instance.moEngageTracking.trackEvent(
            "click privacy policy"
        )
        val title = fragment.getString(2132021093)
        ProfileFragment.openWebView(fragment, title, "v2/general/get-page/privacy-policy")
    }
}
