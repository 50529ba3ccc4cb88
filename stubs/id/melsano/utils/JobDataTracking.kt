// Stand-in for the app's job-data registration analytics events (the analytics service can't be had
// here): the events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.utils

import app.AnalyticsManager

fun trackSaveJobData(vararg properties: Pair<String, Any>) = track("save job data", properties)

fun trackSelectCity(vararg properties: Pair<String, Any>) = track("select city", properties)

fun trackSelectMailingAddress(vararg properties: Pair<String, Any>) = track("select mailing address", properties)

fun trackSelectProvince(vararg properties: Pair<String, Any>) = track("select province", properties)

private fun track(event: String, properties: Array<out Pair<String, Any>>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent(event, *properties)
