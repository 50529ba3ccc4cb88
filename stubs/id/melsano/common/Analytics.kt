// Stand-in for the app's loan-detail analytics events (the MoEngage service can't be had here):
// the events are kept by the in-memory MoEngageTracking instead of being sent. Called members only.
package id.melsano.common

import app.AnalyticsManager

object Analytics {
    fun logFactSheetView() = AnalyticsManager.instance.moEngageTracking.trackEvent("view fact sheet")
    fun logLoanDetails(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("click fact sheet", *properties)
    fun logLoanDetailView() = AnalyticsManager.instance.moEngageTracking.trackEvent("view loan detail")
    fun logSaveAction(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("click save", *properties)
    fun logBackAction(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("click back", *properties)
    fun logEvent(vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("error shown", *properties)
}
