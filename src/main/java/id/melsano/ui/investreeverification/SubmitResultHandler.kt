/*
 * After a submit result, logs a success tracking event when a response is loaded, then opens
 * PrivyFormResultActivity through resultLauncher with this form as page_source.
 */
package id.melsano.ui.investreeverification

import android.content.Intent
import androidx.core.os.bundleOf
import app.MelsanoVerificationFormActivity
import app.PrivyFormResultActivity
import common.AnalyticsProvider

class SubmitResultHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // Tracking is skipped when no response is loaded, but the result screen still opens.
        activity.invalidResponse?.let {
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - success submit data",
                *it.getTrackingData()
            )
        }
        val bundle = bundleOf(
            "page_source" to "melsano_invalid_form"
        )
        val intent = Intent(activity, PrivyFormResultActivity::class.java)
        intent.putExtras(bundle)
        activity.resultLauncher.launch(intent)
    }
}
