/*
 * Shows the selfie tooltip by setting the icon's tooltip text and then simulating a long press on
 * that icon.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding

class SelfieTooltipAction(
    private val binding: PrivyVerificationFormBinding,
    private val selfieTooltip: CharSequence
) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        binding.ivTooltipDocumentSelfie.tooltipText = selfieTooltip
        binding.ivTooltipDocumentSelfie.performLongClick()
    }
}
