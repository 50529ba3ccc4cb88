// Stand-in for the app's mutual-fund order analytics (Segment, which can't be had here): the events
// are kept by the in-memory MoEngageTracking instead of being sent.
package app.core.helper

import app.AnalyticsManager

object Segment {
    fun trackConfirmOrder(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("confirm order reksadana", *properties)

    fun trackShowDisclaimer(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("show disclaimer reksadana", *properties)
}
