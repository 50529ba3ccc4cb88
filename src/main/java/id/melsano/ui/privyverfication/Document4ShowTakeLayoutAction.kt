package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class Document4ShowTakeLayoutAction(
    private val activity: PrivyVerificationFormActivity,
    private val binding: PrivyVerificationFormBinding
) : () -> Unit {

    override fun invoke() {
        showLayouts()
    }

    /**
     * Resets slot four to capture. The editable flag is cleared and document4Url emptied, so
     * previews get an empty string.
     */
    private fun showLayouts() {
        activity.viewModel.value.document4Editable.value = false
        binding.layoutTakeDocument4.visible()
        binding.layoutShowDocument4.gone()
        activity.document4Url = ""
    }
}
