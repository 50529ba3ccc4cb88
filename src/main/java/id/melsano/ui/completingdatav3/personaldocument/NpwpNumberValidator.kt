/*
 * Accepts typed text only when it holds at least 15 digits once non-digits are stripped, and
 * records on the activity whether those digits differ from the saved number.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import app.TextState
import id.melsano.core.utils.removeNonNumber
import kotlin.jvm.internal.Lambda

class NpwpNumberValidator(private val activity: PersonalDocumentActivity) : Lambda<Boolean>(1), (TextState) -> Boolean {
  override fun invoke(p1: TextState): Boolean {
    val ktp = p1.text.toString().removeNonNumber()
    // Marks whether the entered number differs from the saved one
    activity.npwpChanged = ktp != activity.savedNumber
    return ktp.removeNonNumber().length >= 15
  }
}
