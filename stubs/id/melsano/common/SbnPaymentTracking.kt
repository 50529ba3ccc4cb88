// Stand-in for the app's bond payment-instruction analytics events (the analytics service can't be
// had here): the events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.common

import app.AnalyticsManager

fun LogAtmPaymentEvent(vararg properties: Pair<String, Any?>) = log("click atm payment sbn", properties)

fun LogTellerPaymentEvent(vararg properties: Pair<String, Any?>) = log("click teller payment sbn", properties)

fun LogCopyBillingEvent(vararg properties: Pair<String, Any?>) = log("copy billing sbn", properties)

fun LogToPortfolioEvent(vararg properties: Pair<String, Any?>) = log("click to portfolio sbn", properties)

private fun log(event: String, properties: Array<out Pair<String, Any?>>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent(event, *properties.map { it.first to (it.second ?: "") }.toTypedArray())
