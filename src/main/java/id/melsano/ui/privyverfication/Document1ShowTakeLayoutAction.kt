/*
 * Puts slot one back into capture mode: the editable flag goes false, the take layout appears and
 * the show layout is hidden.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class Document1ShowTakeLayoutAction(
    private val activity: PrivyVerificationFormActivity,
    private val binding: PrivyVerificationFormBinding
) : () -> Unit {

    override fun invoke() {
        showLayouts()
    }

    private fun showLayouts() {
        activity.viewModel.value.document1Editable.value = false
        binding.layoutTakeDocument1.visible()
        binding.layoutShowDocument1.gone()
        // Document1ResetAction previews this field, so once this runs it passes an empty string to
        // the preview.
        activity.document1Url = ""
    }
}
