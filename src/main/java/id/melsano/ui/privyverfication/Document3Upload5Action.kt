/*
 * Starts FileUploadActivity with 5 under "file upload" through document3Launcher; it differs from
 * the 4 and 6 variants only in that number, and results still reach slot three's launcher
 * callback.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PrivyVerificationFormActivity

class Document3Upload5Action(private val activity: PrivyVerificationFormActivity) : () -> Unit {

    override fun invoke() {
        launchUpload()
    }

    private fun launchUpload() {
        val bundle = bundleOf("file upload" to 5)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.document3Launcher.launch(intent)
    }
}
