/*
 * Logs a failed-submit tracking event that carries the failure reason followed by the response's
 * tracking data, and logs nothing when no response is loaded.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import common.AnalyticsProvider

class TrackingFailureHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<String, Unit> {
    override fun invoke(trackingFailure: String) {
        // The reason is wrapped in an array so that + can join it with the tracking data.
        val dataSubmit = arrayOf<Pair<String, Any?>>(
            "fail submit update inv checking reason" to trackingFailure
        )
        activity.invalidResponse?.let {
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - fail submit data", *(dataSubmit + it.getTrackingData())
            )
        }
    }
}
