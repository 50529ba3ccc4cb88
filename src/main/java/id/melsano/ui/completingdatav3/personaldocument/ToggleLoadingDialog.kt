/*
 * Shows or hides the activity's loading dialog to match the flag, through the isVisible helper
 * from the core utils.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import id.melsano.core.utils.isVisible
import kotlin.jvm.internal.Lambda

class ToggleLoadingDialog(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    activity.loadingDialog.value.isVisible(p1)
  }
}
