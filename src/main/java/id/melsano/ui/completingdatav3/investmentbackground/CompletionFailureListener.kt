/*
 * Reports a failed completion of the investment background step to the analytics tracker, passing
 * the failure message as its reason.
 */
package id.melsano.ui.completingdatav3.investmentbackground

import common.AnalyticsProvider

object CompletionFailureListener : (String) -> Unit {
    override fun invoke(failMessage: String) {
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("fail complete data - investment background",
                "fail reason complete data" to failMessage)
    }
}
