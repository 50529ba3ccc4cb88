package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class Document2ShowTakeLayoutAction(
    private val activity: PrivyVerificationFormActivity,
    private val binding: PrivyVerificationFormBinding
) : () -> Unit {

    override fun invoke() {
        showLayouts()
    }

    /**
     * Resets slot two to capture. The editable flag is cleared and document2Url emptied, which
     * Document2ResetAction then passes to the preview.
     */
    private fun showLayouts() {
        activity.viewModel.value.document2Editable.value = false
        binding.layoutTakeDocument2.visible()
        binding.layoutShowDocument2.gone()
        activity.document2Url = ""
    }
}
