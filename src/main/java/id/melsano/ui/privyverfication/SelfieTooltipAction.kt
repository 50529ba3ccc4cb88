package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding
import app.Tooltip
import app.TooltipHelper

/**
 * Anchors the selfie tooltip to the selfie info icon each time it is invoked.
 */
class SelfieTooltipAction(
    private val binding: PrivyVerificationFormBinding,
    private val selfieTooltip: Tooltip
) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        TooltipHelper.attach(binding.ivTooltipDocumentSelfie, selfieTooltip)
    }
}
