/*
 * Decides what the submit action does. The confirm dialog opens only when the typed full name is
 * non-empty, differs from the loaded model's fullName, and the intent carries
 * is_bank_data_complete as true; otherwise the form is submitted.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import app.PersonalDocumentBinding
import id.melsano.core.utils.textToString
import kotlin.jvm.internal.Lambda

class SubmitOrConfirmNameChange(
  private val binding: PersonalDocumentBinding,
  private val activity: PersonalDocumentActivity
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    // A null model makes any non-empty name count as changed, since the string is compared with
    // null.
    if (binding.etFullname.textToString().length > 0 && binding.etFullname.textToString() != activity.model?.fullName && activity.intent.getBooleanExtra(
        "is_bank_data_complete", false
      )) {
      activity.confirmDialog.value.show()
    } else {
      activity.submitForm()
    }
  }
}
