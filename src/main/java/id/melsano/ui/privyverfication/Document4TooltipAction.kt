/*
 * Shows the supported-document tooltip on slot four's icon: it sets the tooltip text, then fires a
 * long click to bring it up.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding

class Document4TooltipAction(
    private val binding: PrivyVerificationFormBinding,
    private val supportedDocumentTooltip: CharSequence
) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        binding.ivTooltipDocument4.tooltipText = supportedDocumentTooltip
        binding.ivTooltipDocument4.performLongClick()
    }
}
