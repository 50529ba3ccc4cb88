/*
 * Opens the activity's preview for the stored npwpPhoto value, the one ResetNpwpPhoto clears.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity

class OpenNpwpPreview(private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        activity.showPreview(activity.npwpPhoto)
    }
}
