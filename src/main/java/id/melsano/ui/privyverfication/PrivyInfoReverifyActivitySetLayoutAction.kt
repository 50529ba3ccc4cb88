/*
 * Handles the continue action on the reverify screen. From the home page it logs an event and
 * relaunches the verification form with any current invalid-data response. From any other source
 * it logs a different page source and closes.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import id.melsano.model.response.PrivyInvalidResponse

import app.PrivyInfoReverifyActivity
import app.PrivyVerificationFormActivity
import common.AnalyticsProvider

class PrivyInfoReverifyActivitySetLayoutAction constructor(private val activity: PrivyInfoReverifyActivity) : Function0<Unit> {
    override fun invoke() {
        // A missing extra yields null, which is not equal, so it falls to the finish path.
        val equals: Boolean = activity.intent.getStringExtra("page_source") == "home_page"
        var bundle: Bundle? = null
        if (equals) {
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - click to continue update", Pair("page source", "MainMenu"))
            val privyInvalidResponse: PrivyInvalidResponse? = activity.privyInvalidData.value
            // With no response value, the form is launched without extras.
            if (privyInvalidResponse != null) {
                bundle = bundleOf(Pair("privy_invalid_data", privyInvalidResponse))
            }
            val intent = Intent(activity, PrivyVerificationFormActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.privyFormLauncher.launch(intent)
            // Returning here keeps the second analytics event and finish from running.
            return
        }
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - click to continue update", Pair("page source", "DataCompletionRejection"))
        activity.finish()
    }
}
