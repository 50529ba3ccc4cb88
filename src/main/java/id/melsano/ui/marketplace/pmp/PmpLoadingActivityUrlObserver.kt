/*
 * Opens the webview activity for each received URL through the activity's result launcher, passing
 * the URL under the "pmp_url" extra.
 */
package id.melsano.ui.marketplace.pmp

import android.content.Intent
import androidx.core.os.bundleOf
import o.PmpLoadingActivity
import app.PmpPrivyWebviewActivity

class PmpLoadingActivityUrlObserver(private val activity: PmpLoadingActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.requestStatusPmp.launch(
            Intent(activity, PmpPrivyWebviewActivity::class.java).apply {
                // With clear-top and single-top, an existing webview instance in the task is
                // brought forward and reused rather than stacked again.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundleOf("pmp_url" to it.toString()))
            }
        )
    }
}
