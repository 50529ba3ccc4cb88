package id.melsano.ui.privyverfication

import app.AnalyticsManager
import app.PrivyVerificationFormActivity

class SubmitTrackingAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        // Click tracking fires only when a response exists. The message dialog is shown either
        // way, after the tracking call.
        activity.privyInvalidResponse.value?.let { response ->
            val trackData = response.trackingData
            AnalyticsManager.getInstance().moEngageCompletingDataTracking.track("ld - invalid privy - click submit data", *trackData)
        }
        activity.messageDialog.value.show()
    }
}
