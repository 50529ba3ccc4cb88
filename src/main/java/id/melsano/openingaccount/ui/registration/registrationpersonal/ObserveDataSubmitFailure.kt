/*
 * Sends a tracking event for a failed personal information submission, with the received string
 * attached as the failure reason.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import common.AnalyticsProvider as TrackerProvider

object ObserveDataSubmitFailure : (String) -> Unit {
    override fun invoke(it: String) {
        TrackerProvider.getInstance().moEngageDaoTracking
            .track("fail dao personal information", "fail reason complete data" to it)
    }
}
