/*
 * Shows the KTP tooltip by setting the icon's tooltip text and then simulating a long press on
 * that icon.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding

class KtpTooltipAction(private val binding: PrivyVerificationFormBinding, private val ktpTooltip: CharSequence) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        binding.ivTooltipDocumentKtp.tooltipText = ktpTooltip
        binding.ivTooltipDocumentKtp.performLongClick()
    }
}
