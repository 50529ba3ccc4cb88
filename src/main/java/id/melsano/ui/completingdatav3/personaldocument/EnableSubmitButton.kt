/*
 * Copies the boolean into the submit button's enabled state: true enables it, false disables it.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentBinding
import kotlin.jvm.internal.Lambda

class EnableSubmitButton(private val binding: PersonalDocumentBinding) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    binding.btnSubmit.isEnabled = p1
  }
}
