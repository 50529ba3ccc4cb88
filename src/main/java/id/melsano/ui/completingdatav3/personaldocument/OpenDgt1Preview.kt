/*
 * Opens the activity's preview for the stored dgt1Photo value, the one ResetDgt1Photo clears.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity

class OpenDgt1Preview(private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        activity.showPreview(activity.dgt1Photo)
    }
}
