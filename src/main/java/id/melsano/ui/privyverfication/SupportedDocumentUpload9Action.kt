/*
 * Starts FileUploadActivity with 9 under "file upload" through a caller-supplied launcher, so the
 * result reaches whatever callback that launcher carries; the activity is used only as the
 * Intent's context.
 */
package id.melsano.ui.privyverfication

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PrivyVerificationFormActivity

class SupportedDocumentUpload9Action(
    private val activity: PrivyVerificationFormActivity,
    private val uploadCallback: ActivityResultLauncher<Intent>
) : () -> Unit {

    override fun invoke() {
        launchUpload()
    }

    private fun launchUpload() {
        val bundle = bundleOf("file upload" to 9)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        uploadCallback.launch(intent)
    }
}
