/*
 * Opens FileUploadActivity through ktpLauncher with a "file upload" extra of 0, so the result
 * reaches whatever callback ktpLauncher was registered with.
 */
package id.melsano.ui.completingdatav3.personaldocument

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.FileUploadActivity
import app.PersonalDocumentActivity
import kotlin.jvm.internal.Lambda

class TakeKtpPhoto(private val activity: PersonalDocumentActivity) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    val bundle: Bundle? = bundleOf("file upload" to 0)
    val intent = Intent(activity, FileUploadActivity::class.java)
    if (bundle != null) {
      intent.putExtras(bundle)
    }
    activity.ktpLauncher.launch(intent)
  }
}
