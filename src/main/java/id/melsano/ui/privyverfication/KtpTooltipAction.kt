package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding
import app.Tooltip
import app.TooltipHelper

/**
 * Anchors the KTP tooltip to its info icon each time it is invoked.
 */
class KtpTooltipAction(private val binding: PrivyVerificationFormBinding, private val ktpTooltip: Tooltip) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        TooltipHelper.attach(binding.ivTooltipDocumentKtp, ktpTooltip)
    }
}
