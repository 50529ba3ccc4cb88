/*
 * Opens the activity's preview of npwpUrl, which is read at call time rather than when this object
 * is built.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import kotlin.jvm.internal.Lambda

class OpenNpwpNumberPreview(private val activity: PersonalDocumentActivity) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    activity.openPreview(activity.npwpUrl)
  }
}
