/*
 * Undoes a captured passport photo. It shows the capture layout, hides the preview layout, empties
 * passportPhoto and reruns validation.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class ResetPassportPhoto(private val binding: PersonalDocumentWnaBinding, private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        binding.layoutTakePassport.visible()
        binding.layoutShowPassport.gone()
        activity.passportPhoto = ""
        // This runs after the clear so that revalidation sees the empty value, which fails the
        // base check for every type.
        activity.refreshValidation()
    }
}
