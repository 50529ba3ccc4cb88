package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

/**
 * Brings back the capture layout and clears employmentLetterPhoto, then runs validation again so the
 * form becomes invalid.
 */
class ResetEmploymentLetter(private val binding: PersonalDocumentWnaBinding, private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        binding.layoutTakeEmploymentLetter.visible()
        binding.layoutShowEmploymentLetter.gone()
        activity.employmentLetterPhoto = ""
        activity.refreshValidation()
    }
}
