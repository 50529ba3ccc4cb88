/*
 * Handles the continue-update click on the reverify info screen. Both branches send the same
 * tracking event and differ only in the page source attribute. When the screen was opened with
 * page_source "home_page", the action then launches the verification form activity through the
 * activity's result launcher. Otherwise it finishes the activity.
 */
package id.melsano.ui.investreeverification

import android.content.Intent
import androidx.core.os.bundleOf
import common.AnalyticsProvider
import app.MelsanoVerificationFormActivity
import id.melsano.model.response.MelsanoInvalidResponse
import kotlin.jvm.internal.Lambda

/**
 * Click action of the "continue update" button:
 * - opened from the home page: tracks the click and opens [MelsanoInvalidFormActivity]
 *   with the current invalid data response (if any) as extras
 * - otherwise: tracks the click and closes the screen
 */
class PageSourceClickAction(private val activity: MelsanoInfoReverifyActivity) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        onContinueClicked()
    }

    fun onContinueClicked() {
        // A missing extra yields null, which falls into the else branch.
        val pageSource = activity.intent.getStringExtra("page_source")
        if (pageSource == "home_page") {
            // MoEngage tracking
            val pairs = arrayOf<Pair<String, Any>>("page source" to "MainMenu")
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - click to continue update",
                *pairs
            )
            val invalidDataResponse: MelsanoInvalidResponse? =
                activity.invalidResponseLiveData.value
            // The invalid response is passed only when the LiveData holds a value; with none, the
            // form starts without extras.
            val bundle =
                if (invalidDataResponse != null) {
                    androidx.core.os.bundleOf(*arrayOf<Pair<String, Any>>("melsano_invalid_data" to invalidDataResponse))
                } else {
                    null
                }
            val intent =
                android.content.Intent(
                    activity,
                    MelsanoVerificationFormActivity::class.java
                )
                    .apply { flags = 603979776 }
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // Goes through the activity's result launcher; this screen stays open in this branch.
            activity.resultLauncher.launch(intent)
        } else {
            // MoEngage tracking
            val pairs = arrayOf<Pair<String, Any>>("page source" to "DataCompletionRejection")
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
                "ld - invalid inv checking - click to continue update",
                *pairs
            )
            // Closes the screen without opening the form.
            activity.finish()
        }
    }
}
