package id.melsano.ui.profile

import o.ProfileFragment
import app.TrackingHolder

class BottomMenuPrivacyAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // Unlike the terms action, this event carries no page source attribute.
        TrackingHolder.getInstance().moEngageTracking.track(
            "click privacy policy"
        )
        val title = fragment.getString(2132021093)
        fragment.openPage(title, "v2/general/get-page/privacy-policy")
    }
}
