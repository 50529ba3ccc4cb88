/*
 * Logs a failed job information submission as an analytics event and attaches the failure message
 * as its reason.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import common.AnalyticsProvider

object SubmitFailureObserver : (String) -> Unit {
    override fun invoke(message: String) {
        AnalyticsProvider.getInstance().moEngageDaoTracking.trackEvent(
            "fail dao job information",
            "fail reason complete data" to message
        )
    }

}
