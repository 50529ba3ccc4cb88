/*
 * Opens PrivyRejectReasonActivity with the stored reject reason and "privy_invalid_form" as the
 * page source, using a plain start with no result expected back.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import app.PrivyRejectReasonActivity
import app.PrivyVerificationFormActivity

class RejectReasonLaunchAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        launchRejectReason()
    }

    private fun launchRejectReason() {
        // A null response and a null reason both become an empty string, so the reject_reason
        // extra is always present.
        val intent = bundleOf(
            "reject_reason" to (activity.privyInvalidResponse.value?.rejectReason.orEmpty()),
            "page_source" to "privy_invalid_form"
        )
        activity.startActivity(Intent(activity, PrivyRejectReasonActivity::class.java).putExtras(intent))
    }
}
