/*
 * Opens the activity's preview for the stored passportPhoto value, which ResetPassportPhoto clears
 * to empty.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity

class OpenPassportPreview(private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        activity.showPreview(activity.passportPhoto)
    }
}
