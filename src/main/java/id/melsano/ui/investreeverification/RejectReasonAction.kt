/*
 * Opens PrivyRejectReasonActivity with the loaded reject reason, which is empty when no response
 * is loaded, and with a page_source that names this form as the caller.
 */
package id.melsano.ui.investreeverification

import android.content.Intent
import androidx.core.os.bundleOf
import app.MelsanoVerificationFormActivity
import app.PrivyRejectReasonActivity

class RejectReasonAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        val bundle = bundleOf(
            "reject_reason" to activity.invalidResponse?.rejectReason.orEmpty(),
            "page_source" to "melsano_invalid_form"
        )
        val intent = Intent(activity, PrivyRejectReasonActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
