/*
 * Shows the activity's npwpInvalidDialog only when invoked with true; false is ignored and never
 * closes a dialog already open.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import kotlin.jvm.internal.Lambda

class ShowNpwpInvalidDialog(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    if (p1) {
      activity.npwpInvalidDialog.value.show()
    }
  }
}
