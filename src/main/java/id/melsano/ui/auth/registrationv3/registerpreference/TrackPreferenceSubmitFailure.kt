/*
 * Stateless callback that sends a failure reason string as an event property through the shared
 * AnalyticsManager's moEngageTracking.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import app.AnalyticsManager
import kotlin.jvm.internal.Lambda

class TrackPreferenceSubmitFailure : Lambda<Unit>(1), (String) -> Unit {

    // Reports the reason a preference submission failed
    override fun invoke(it: String) {
        AnalyticsManager.instance.moEngageTracking
            .trackEvent("fail submit preference", "fail reason complete data" to it)
    }

    /**
     * One shared instance serves all callers, since the class holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = TrackPreferenceSubmitFailure()
    }
}
