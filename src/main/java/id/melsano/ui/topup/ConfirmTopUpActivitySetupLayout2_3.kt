/*
 * Resets the evidence by showing the take-evidence layout, hiding the preview, clearing bankName
 * and disabling upload. With bankName empty, ConfirmTopUpActivitySetupValidation1_4 returns false
 * until bankName is set again.
 */
package id.melsano.ui.topup

import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import app.ConfirmTopUpActivity
import o.ConfirmTopUpBinding

class ConfirmTopUpActivitySetupLayout2_3(private val binding: ConfirmTopUpBinding, private val activity: ConfirmTopUpActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            binding.apply {
                layoutTakeEvidence.visible()
                layoutShowEvidence.gone()
            }

            bankName = ""
            viewBinding.btnUpload.isEnabled = false
        }
    }
}
