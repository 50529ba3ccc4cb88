/*
 * Handles the submit tap: it tracks a click event when an invalid response is stored, then shows
 * messageDialog, which appears even when there is no response.
 */
package id.melsano.ui.privyverfication

import common.AnalyticsProvider
import app.PrivyVerificationFormActivity

class SubmitTrackingAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        activity.privyInvalidResponse.value?.let { response ->
            val trackData = response.trackingData
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - click submit data", *trackData)
        }
        activity.messageDialog.value.show()
    }
}
