/*
 * Folds the four text-field validity flags and the activity's stored photo values into one
 * form-valid result. It also shows or clears the error text and background of the passport, NPWP
 * and DGT-1 fields. An error appears only on a field the user has typed into, so an empty field
 * stays plain even when invalid.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.isNumberOnly
import id.melsano.core.utils.setErrorText
import id.melsano.core.utils.textToString

class FieldValidationCombiner(private val activity: PersonalDocumentWnaActivity, private val binding: PersonalDocumentWnaBinding) : (Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(passportValid: Boolean, nameValid: Boolean, npwpValid: Boolean, dgtValid: Boolean): Boolean {
        // Every document type needs the passport, name, selfie and employmentLetterPhoto values.
        val baseValid = (passportValid &&
                activity.passportPhoto.isNotEmpty() &&
                nameValid &&
                activity.selfiePhoto.isNotEmpty() &&
                activity.employmentLetterPhoto.isNotEmpty())

        // A field counts as touched only when it is non-empty, so clearing it hides its error.
        val passportTouched = binding.etPassport.textToString().isNotEmpty()
        val passportError = passportTouched && !passportValid
        activity.viewBinding.fieldPassport.setErrorText(activity.getString(2132017728), passportError)
        activity.viewBinding.etPassport.setBackgroundError(passportError)

        val npwpTouched = binding.etNpwpId.textToString().isNotEmpty()
        // The NPWP error also fires when isNumberOnly fails on the raw text, a check that the
        // returned result does not include.
        val npwpError = npwpTouched && (!npwpValid || !binding.etNpwpId.textToString().isNumberOnly())
        activity.viewBinding.fieldNpwpId.setErrorText(activity.getString(2132017727), npwpError)
        activity.viewBinding.etNpwpId.setBackgroundError(npwpError)

        val dgtTouched = binding.etDgt1.textToString().isNotEmpty()
        val dgtError = dgtTouched && !dgtValid
        activity.viewBinding.fieldDgt1.setErrorText(activity.getString(2132017726), dgtError)
        activity.viewBinding.etDgt1.setBackgroundError(dgtError)

        // Document type 1 also needs a valid NPWP, type 2 a valid DGT-1; any other type only the base documents
        return when (activity.documentType) {
            // Example: with documentType 1 and every base value set, an empty npwpPhoto still
            // returns false.
            1 -> baseValid && npwpValid && activity.npwpPhoto.isNotEmpty()
            2 -> baseValid && dgtValid && activity.dgt1Photo.isNotEmpty()
            else -> baseValid
        }
    }
}
