/*
 * Starts FileUploadActivity with 4 under the key "file upload" through document1Launcher, so the
 * result goes to the callback behind that launcher, not to this class.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PrivyVerificationFormActivity

class Document1Upload4Action(private val activity: PrivyVerificationFormActivity) : () -> Unit {

    override fun invoke() {
        launchUpload()
    }

    private fun launchUpload() {
        val bundle = bundleOf("file upload" to 4)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.document1Launcher.launch(intent)
    }
}
