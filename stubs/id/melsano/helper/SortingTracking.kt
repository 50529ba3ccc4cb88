// Stand-in for the app's sorting analytics events (the MoEngage service can't be had here): the
// events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.helper

import app.AnalyticsManager

fun applySortingSettings(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("apply sorting", *properties)

fun resetSortingSettings(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("reset sorting", *properties)
