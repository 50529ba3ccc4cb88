/*
 * Opens the activity's preview for the stored selfiePhoto value, the one ResetSelfiePhoto clears.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity

class OpenSelfiePreview(private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        activity.showPreview(activity.selfiePhoto)
    }
}
