package id.melsano.ui.investreeverification

import android.content.Intent
import androidx.core.os.bundleOf
import app.MelsanoVerificationFormActivity
import app.MelsanoVerificationResultActivity
import app.TrackingManager

/**
 * Handles a successful submit by tracking it and opening the result screen.
 */
class SubmitSuccessHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Tracking is skipped without a response, but navigation still happens.
        activity.invalidResponse?.let {
            TrackingManager.getInstance().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - success submit data",
                *it.trackingData
            )
        }
        // Uses the same page_source value as RejectReasonAction.
        val bundle = bundleOf(
            "page_source" to "melsano_invalid_form"
        )
        val intent = Intent(activity, MelsanoVerificationResultActivity::class.java)
        intent.putExtras(bundle)
        // Launched through resultLauncher so the result returns to this activity.
        activity.resultLauncher.launch(intent)
    }
}
