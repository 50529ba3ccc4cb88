// Stand-in for the app's filter analytics events (the MoEngage service can't be had here): the
// events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.helper

import app.AnalyticsManager

fun applyFilterSettings(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("apply filter", *properties)

fun resetFilterSettings(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("reset filter", *properties)
