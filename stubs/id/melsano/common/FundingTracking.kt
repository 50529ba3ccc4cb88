// Stand-in for the app's funding-success analytics events (the MoEngage service can't be had
// here): the events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.common

import app.AnalyticsManager

fun trackFundingSuccessView(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("view funding success", *properties)

fun trackFundingSuccess(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("funding success", *properties)
