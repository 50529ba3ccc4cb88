/*
 * Routes the continue action either to the activity's name-changed dialog or straight to
 * navigateNext, depending on the full-name field and an intent flag.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.textToString

class ContinueOrConfirm(private val binding: PersonalDocumentWnaBinding, private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        // An empty field never counts as a change, and a null personalDocument makes any non-empty
        // name count as changed.
        val hasNameChanged = binding.etFullname.textToString().isNotEmpty() &&
                binding.etFullname.textToString() != activity.personalDocument?.fullName
        val bankIsComplete = activity.intent.getBooleanExtra("is_bank_data_complete", false)

        if (hasNameChanged && bankIsComplete) {
            activity.nameChangedDialog.show()
        } else {
            activity.navigateNext()
        }
    }
}
