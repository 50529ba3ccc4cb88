package id.melsano.ui.profile

import o.ProfileFragment
import app.TrackingHolder

class BottomMenuRiskAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // Tracked first, so the click is recorded even if opening the page fails.
        TrackingHolder.getInstance().moEngageTracking.track(
            "click risk disclaimer"
        )
        // R.string.profile_disclaimerrisk
        val title = fragment.getString(2132020580)
        fragment.openPage(
            title, "v2/general/get-page/risk-disclaimer"
        )
    }
}
