// Stand-in for the app's analytics container (the MoEngage analytics SDK can't be had here): the
// loan funding and compare events and the mutual-fund events are kept by the in-memory MoEngageTracking instead of being sent.
package common

import app.AnalyticsManager

class TrackingManager private constructor() {
    val moEngageFundingTracking = FundingTracking()
    val moEngageReksadanaTracking = FundingTracking()

    class FundingTracking {
        fun track(name: String, vararg properties: Pair<String, Any?>) =
            AnalyticsManager.instance.moEngageTracking.trackEvent(name, *properties.map { it.first to (it.second ?: "") }.toTypedArray())
    }

    companion object {
        private val instance = TrackingManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
