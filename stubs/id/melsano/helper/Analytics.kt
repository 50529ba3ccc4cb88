// Stand-in for the app's marketplace analytics events (the MoEngage service can't be had here):
// the events are kept by the in-memory MoEngageTracking instead of being sent. Called members only.
package id.melsano.helper

import app.AnalyticsManager

object Analytics {
    private fun send(name: String, vararg properties: Pair<String, Any>) =
        AnalyticsManager.instance.moEngageTracking.trackEvent(name, *properties)

    fun trackListingPageView() = send("view loan listing")
    fun trackListingPageSource(vararg properties: Pair<String, Any>) = send("loan listing page source", *properties)
    fun trackListingExit(vararg properties: Pair<String, Any>) = send("exit loan listing", *properties)
    fun trackSortTap() = send("click sorting loan listing")
    fun trackSortOpen(vararg properties: Pair<String, Any>) = send("open sorting", *properties)
    fun trackFilterTap() = send("click filter loan listing")
    fun trackFilterOpen(vararg properties: Pair<String, Any>) = send("open filter", *properties)
    fun track(vararg properties: Pair<String, Any>) = send("click login loan listing", *properties)
}
