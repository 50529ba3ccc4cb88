/*
 * Starts FileUploadActivity through ktpLauncher with 0 under the key "file upload"; the upload
 * result goes to the callback behind ktpLauncher, not to this class.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PrivyVerificationFormActivity

class KtpLauncherAction(private val activity: PrivyVerificationFormActivity) : () -> Unit {
    override fun invoke() {
        launchUpload()
    }

    private fun launchUpload() {
        val bundle = bundleOf("file upload" to 0)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.ktpLauncher.launch(intent)
    }
}
