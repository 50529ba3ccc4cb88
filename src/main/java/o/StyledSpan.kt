package o

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * [ClickableSpan] that takes its click action and text style from a [SpannableModel]
 */
class StyledSpan(private val model: SpannableModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        model.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super runs first so the default link styling applies and the model then overrides it; a
        // null typeface keeps the current one.
        super.updateDrawState(ds)
        ds.apply {
            isUnderlineText = model.isUnderline
            color = model.color
            model.typeface?.let(::setTypeface)
        }
    }
}
