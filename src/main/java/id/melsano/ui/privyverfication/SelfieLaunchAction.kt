/*
 * Starts FileUploadActivity through selfieLauncher with 1 under the key "file upload"; the
 * captured result is delivered to the callback behind selfieLauncher, not to this class.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PrivyVerificationFormActivity

class SelfieLaunchAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        launchUpload()
    }

    private fun launchUpload() {
        val bundle = bundleOf("file upload" to 1)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.selfieLauncher.launch(intent)
    }
}
