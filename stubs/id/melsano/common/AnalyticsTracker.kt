// Stand-in for the app's screen analytics of the mutual fund list (the MoEngage service can't be had
// here): the events are kept by the in-memory MoEngageTracking instead of being sent. Called members only.
package id.melsano.common

import app.AnalyticsManager

object AnalyticsTracker {
    fun sendEvent(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("page source", *properties)
}
