/*
 * Copies the combined validation result onto the upload button's enabled state.
 */
package id.melsano.ui.topup

import o.ConfirmTopUpBinding

class ConfirmTopUpActivitySetupValidation1_5(private val binding: ConfirmTopUpBinding) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        binding.btnUpload.isEnabled = p1
    }
}
