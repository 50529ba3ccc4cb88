/*
 * On a true submit result, sends a success event to Adjust and to the tracking provider, then
 * opens WaitingVerificationActivity. A false result does nothing: no event is tracked and the user
 * stays on the summary.
 */
package id.melsano.ui.completingdatav3.summarize

import android.content.Intent

import androidx.core.os.bundleOf

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import common.AnalyticsProvider
import common.SummarizeActivity
import id.melsano.ui.completingdata.WaitingVerificationActivity

class OnSubmitSuccess(private val activity: SummarizeActivity) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
            AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("success complete data")
            // The extra under this key is always true, because this branch runs only when state is
            // true.
            val bundle = bundleOf("Menunggu hasil verifikasi" to state)
            val intent = Intent(activity, WaitingVerificationActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
