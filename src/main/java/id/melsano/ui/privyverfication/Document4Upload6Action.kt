/*
 * Starts FileUploadActivity with 6 under "file upload" through document4Launcher; whatever the
 * number, the outcome arrives at the callback registered for that launcher.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PrivyVerificationFormActivity

class Document4Upload6Action(private val activity: PrivyVerificationFormActivity) : () -> Unit {

    override fun invoke() {
        launchUpload()
    }

    private fun launchUpload() {
        val bundle = bundleOf("file upload" to 6)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.document4Launcher.launch(intent)
    }
}
