/*
 * On a submit click, logs a tracking event with the response's tracking data when a response is
 * loaded, then shows the submit dialog in either case.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import common.AnalyticsProvider

class SubmitClickAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        activity.invalidResponse?.let {
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - click submit data",
                *it.getTrackingData()
            )
        }
        activity.submitDialog.value.show()
    }
}
