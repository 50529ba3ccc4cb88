/*
 * Puts the selfie slot back into capture mode: selfieEditable goes false, the take layout appears
 * and the show layout is hidden.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class SelfieShowTakeLayoutAction(
    private val activity: PrivyVerificationFormActivity,
    private val binding: PrivyVerificationFormBinding
) : () -> Unit {
    override fun invoke() {
        showLayouts()
    }

    private fun showLayouts() {
        activity.viewModel.value.selfieEditable.value = false

        binding.layoutTakeSelfie.visible()
        binding.layoutShowSelfie.gone()
        // SelfieResetAction previews this field, so afterwards the preview gets an empty string.
        activity.selfieUrl = ""
    }
}
