/*
 * Records a failed data-completion submission as an analytics event, with the failure message as
 * the reason.
 */
package id.melsano.ui.completingdatav3.summarize

import common.AnalyticsProvider

object OnSubmitFailure : (String) -> Unit {
    override fun invoke(throwable: String) {
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("fail complete data", "fail reason complete data" to throwable)
    }
}
