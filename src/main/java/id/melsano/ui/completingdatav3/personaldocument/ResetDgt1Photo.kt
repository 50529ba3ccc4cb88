/*
 * Undoes a captured DGT-1 photo. It shows the capture layout, hides the preview layout, empties
 * dgt1Photo and reruns validation.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import app.PersonalDocumentWnaBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class ResetDgt1Photo(private val binding: PersonalDocumentWnaBinding, private val activity: PersonalDocumentWnaActivity) : () -> Unit {
    override fun invoke() {
        binding.layoutTakeDgt1.visible()
        binding.layoutShowDgt1.gone()
        activity.dgt1Photo = ""
        // This runs after the clear so that revalidation sees the empty value, which fails the
        // type 2 check.
        activity.refreshValidation()
    }
}
