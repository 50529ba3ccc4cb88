/*
 * Opens FileUploadActivity for a supporting document, choosing both the "file upload" extra and
 * the launcher from the cbHasNpwp checkbox at the moment of the click.
 */
package id.melsano.ui.completingdatav3.personaldocument

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PersonalDocumentActivity
import app.PersonalDocumentBinding
import kotlin.jvm.internal.Lambda

class TakeSupportingFile(
  private val binding: PersonalDocumentBinding,
  private val activity: PersonalDocumentActivity
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // Checked sends 2 through fileLauncher and unchecked sends 20 through supportingLauncher, so
    // the two cases come back to different result callbacks.
    if (binding.cbHasNpwp.isChecked) {
      val bundle: Bundle? = bundleOf("file upload" to 2)
      val intent = Intent(activity, FileUploadActivity::class.java)
      if (bundle != null) {
        intent.putExtras(bundle)
      }
      activity.fileLauncher.launch(intent)
    } else {
      val bundle: Bundle? = bundleOf("file upload" to 20)
      val intent = Intent(activity, FileUploadActivity::class.java)
      if (bundle != null) {
        intent.putExtras(bundle)
      }
      activity.supportingLauncher.launch(intent)
    }
  }
}
