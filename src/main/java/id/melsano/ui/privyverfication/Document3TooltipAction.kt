/*
 * Shows the supported-document tooltip on slot three's icon: it sets the tooltip text, then fires
 * a long click to bring it up.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding

class Document3TooltipAction(
    private val binding: PrivyVerificationFormBinding,
    private val supportedDocumentTooltip: CharSequence
) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        binding.ivTooltipDocument3.tooltipText = supportedDocumentTooltip
        binding.ivTooltipDocument3.performLongClick()
    }
}
