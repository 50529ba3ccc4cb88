// Stand-in for the app's funding-success analytics events (the MoEngage service can't be had
// here): the events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.common

import app.AnalyticsManager

fun trackFundingSuccessView(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("view funding success", *properties)

fun trackFundingSuccess(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("funding success", *properties)

fun trackFundingClick(vararg properties: Pair<String, Any?>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("click funding", *properties.map { it.first to (it.second ?: "") }.toTypedArray())

fun trackFundingPayment(vararg properties: Pair<String, Any?>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("click funding payment method", *properties.map { it.first to (it.second ?: "") }.toTypedArray())

fun trackFundingRequest(vararg properties: Pair<String, Any?>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("funding request", *properties.map { it.first to (it.second ?: "") }.toTypedArray())

fun trackFundingClicked(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("click confirm funding", *properties)

fun trackReadBeforeFunding(vararg properties: Pair<String, Any>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent("read before funding", *properties)

object FundingTracker {
    fun trackFundingConfirmation(amount: Int) =
        AnalyticsManager.instance.moEngageTracking.trackEvent("view funding confirmation", "funding amount" to amount)
}
