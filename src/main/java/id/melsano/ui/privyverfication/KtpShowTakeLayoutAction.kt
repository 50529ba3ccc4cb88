/*
 * Puts the KTP slot back into capture mode: ktpEditable goes false, the take layout appears and
 * the show layout is hidden.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import app.PrivyVerificationFormBinding
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class KtpShowTakeLayoutAction(
    private val activity: PrivyVerificationFormActivity, private val binding: PrivyVerificationFormBinding
) : () -> Unit {
    override fun invoke() {
        showLayouts()
    }

    private fun showLayouts() {
        activity.viewModel.value.ktpEditable.value = false

        binding.layoutTakeKtp.visible()
        binding.layoutShowKtp.gone()
        // KtpResetAction previews this field, so afterwards the preview gets an empty string.
        activity.ktpUrl = ""
    }
}
