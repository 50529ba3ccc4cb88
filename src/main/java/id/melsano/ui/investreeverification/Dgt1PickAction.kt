/*
 * Opens FileUploadActivity for a DGT1 picture through the activity's dgt1Launcher, so the picked
 * result comes back to the callback that launcher was registered with.
 */
package id.melsano.ui.investreeverification

import android.content.Intent
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.MelsanoVerificationFormActivity

class Dgt1PickAction(private val activity: MelsanoVerificationFormActivity) : Function0<Unit> {
    override fun invoke() {
        val bundle = bundleOf("file upload" to 3)
        val intent = Intent(activity, FileUploadActivity::class.java)
        intent.putExtras(bundle)
        activity.dgt1Launcher.launch(intent)
    }
}
