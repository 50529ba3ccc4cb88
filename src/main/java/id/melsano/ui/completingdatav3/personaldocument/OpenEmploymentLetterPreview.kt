package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity

/**
 * The employment letter preview reads employmentLetterPhoto, the value ResetEmploymentLetter clears.
 */
class OpenEmploymentLetterPreview(private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        activity.showPreview(activity.employmentLetterPhoto)
    }
}
