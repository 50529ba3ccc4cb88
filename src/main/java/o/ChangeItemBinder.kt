/*
 * Fills one change row with a one-based number label and the change text, which is then converted
 * with toHtmlText.
 */
package o

import id.melsano.core.utils.textToString
import id.melsano.core.utils.toHtmlText

internal object ChangeItemBinder : Function3<String, ItemChangeBinding, Int, Unit> {
    override fun invoke(text: String, binding: ItemChangeBinding, position: Int) {
        // Position is zero-based, so position 0 shows "1.".
        binding.tvNumber.text = "${position + 1}."
        val tvValue = binding.tvValue
        tvValue.text = text
        tvValue.text = tvValue.textToString().toHtmlText()
    }
}
