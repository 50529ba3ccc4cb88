/*
 * Undoes a captured selfie. It shows the capture layout, hides the preview layout, empties
 * selfiePhoto and reruns validation.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class ResetSelfiePhoto(private val binding: PersonalDocumentWnaBinding, private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        binding.layoutTakeSelfie.visible()
        binding.layoutShowSelfie.gone()
        activity.selfiePhoto = ""
        // This runs after the clear so that revalidation sees the empty value, which fails the
        // base check for every type.
        activity.refreshValidation()
    }
}
