/*
 * Sends a cancel tracking event with the tracking pairs of the activity's invalid response, if it
 * has one.
 */
package o

import app.MelsanoVerificationFormActivity
import common.AnalyticsProvider

/**
 * Tracks that the user cancelled submitting the data.
 */
internal class InvalidCancelAction(private val activity: MelsanoVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        // Nothing is tracked while invalidResponse is null.
        activity.invalidResponse?.let {
            AnalyticsProvider.get().run {
                val listOfFlagFeature = it.getTrackingData()
                moEngageCompletingDataTracking.track("ld - invalid inv checking - cancel to continue submit data", *listOfFlagFeature)
            }
        }
    }
}
