package id.melsano.ui.privyverfication

import app.PrivyVerificationFormBinding
import app.Tooltip
import app.TooltipHelper

/**
 * Shares the supported-document tooltip with the other document slots, anchored here to icon two.
 */
class Document2TooltipAction(
    private val binding: PrivyVerificationFormBinding,
    private val supportedDocumentTooltip: Tooltip
) : () -> Unit {
    override fun invoke() {
        showTooltip()
    }

    private fun showTooltip() {
        TooltipHelper.attach(binding.ivTooltipDocument2, supportedDocumentTooltip)
    }
}
