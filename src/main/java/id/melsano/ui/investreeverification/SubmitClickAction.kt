package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import app.TrackingManager

class SubmitClickAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    /**
     * Tracks the click, then shows the dialog; no submit request is sent here.
     */
    override fun invoke() {
        activity.invalidResponse?.let {
            TrackingManager.getInstance().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - click submit data",
                *it.trackingData
            )
        }
        activity.filterDialog.value.show()
    }
}
