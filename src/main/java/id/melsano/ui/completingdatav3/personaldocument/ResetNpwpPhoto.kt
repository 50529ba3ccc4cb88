/*
 * Undoes a captured NPWP photo. It shows the capture layout, hides the preview layout, empties
 * npwpPhoto and reruns validation.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class ResetNpwpPhoto(private val binding: PersonalDocumentWnaBinding, private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        binding.layoutTakeNpwp.visible()
        binding.layoutShowNpwp.gone()
        activity.npwpPhoto = ""
        // This runs after the clear so that revalidation sees the empty value, which fails the
        // type 1 check.
        activity.refreshValidation()
    }
}
