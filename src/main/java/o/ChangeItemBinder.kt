package o

import id.melsano.core.utils.textToString
import id.melsano.core.utils.toHtmlText

internal object ChangeItemBinder : Function3<String, LoanFormEffectHolder, Int, Unit> {
    override fun invoke(text: String, binding: LoanFormEffectHolder, position: Int) {
        // Position is zero-based, so row 0 shows "1.".
        binding.subtitleView.text = "${position + 1}."
        val tvValue = binding.titleView
        tvValue.text = text
        // Reads back the text just set and renders it as HTML.
        tvValue.text = tvValue.textToString().toHtmlText()
    }
}
