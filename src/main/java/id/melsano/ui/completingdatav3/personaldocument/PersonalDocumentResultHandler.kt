/*
 * When the flag is true, ends the screen with an OK result carrying personalDocument under
 * "personal_document". A false flag does nothing at all.
 */
package id.melsano.ui.completingdatav3.personaldocument

import androidx.core.os.bundleOf
import app.PersonalDocumentWnaActivity
import id.melsano.core.utils.setResultOKWithBundle

class PersonalDocumentResultHandler(private val activity: PersonalDocumentWnaActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val result = bundleOf("personal_document" to activity.personalDocument)
            activity.setResultOKWithBundle(result, true)
        }
    }
}
