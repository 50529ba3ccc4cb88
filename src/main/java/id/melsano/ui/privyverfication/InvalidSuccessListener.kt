/*
 * Handles a successful submit: it tracks the event when an invalid response is stored, then opens
 * PrivyFormResultActivity through privyResultLauncher with "privy_invalid_form" as the page
 * source.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import common.AnalyticsProvider
import app.PrivyFormResultActivity
import app.PrivyVerificationFormActivity

class InvalidSuccessListener(private val activity: PrivyVerificationFormActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.privyInvalidResponse.value?.let { response ->
            val trackData = response.trackingData
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - invalid privy - success submit data", *trackData)
        }
        // This launch sits outside the let block, so the result screen opens even when no response
        // was stored and nothing was tracked.
        val bundle = bundleOf(
            "page_source" to "privy_invalid_form"
        )
        val intent = Intent(activity, PrivyFormResultActivity::class.java)
        intent.putExtras(bundle)
        activity.privyResultLauncher.launch(intent)
    }
}
