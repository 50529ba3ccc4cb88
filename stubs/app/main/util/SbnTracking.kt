// Stand-in for the app's bond (SBN) order analytics events (the analytics service can't be had
// here): the events are kept by the in-memory MoEngageTracking instead of being sent.
package app.main.util

import app.AnalyticsManager

fun logSbnOrderEvent(vararg properties: Pair<String, Any?>) = log("click order sbn", properties)

fun logSbnPoaEvent(vararg properties: Pair<String, Any?>) = log("click poa sbn", properties)

private fun log(event: String, properties: Array<out Pair<String, Any?>>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent(event, *properties.map { it.first to (it.second ?: "") }.toTypedArray())
