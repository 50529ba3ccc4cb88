/*
 * Opens FileUploadActivity for an NPWP picture through the activity's npwpLauncher, so the picked
 * result comes back to the callback that launcher was registered with.
 */
package id.melsano.ui.investreeverification

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.MelsanoVerificationFormActivity

class NpwpPickAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        val bundle = bundleOf("file upload" to 2)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.npwpLauncher.launch(intent)
    }
}
