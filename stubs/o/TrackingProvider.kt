// Stand-in for the app's analytics container as the fund sale's confirmation names it (the MoEngage
// analytics SDK can't be had here): the fund events go to the in-memory MoEngageTracking, nothing is sent.
package o

import app.AnalyticsManager

class TrackingProvider private constructor() {
    val moEngageReksadanaTracking = ReksadanaTracking()

    class ReksadanaTracking {
        fun track(name: String, vararg properties: Pair<String, Any?>) =
            AnalyticsManager.instance.moEngageTracking.trackEvent(name, *properties.map { it.first to (it.second ?: "") }.toTypedArray())
    }

    companion object {
        private val instance = TrackingProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
