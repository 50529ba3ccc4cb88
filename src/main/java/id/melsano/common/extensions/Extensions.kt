@file:JvmName("Extensions")

package id.melsano.common.extensions

import android.view.View
import androidx.annotation.DrawableRes

/** Gives the view its selected or its plain background. */
fun View.setSelectedBackground(selected: Boolean, @DrawableRes selectedRes: Int, @DrawableRes unselectedRes: Int) =
    setBackgroundResource(if (selected) selectedRes else unselectedRes)

/** A piece of a text shown in its own colour and typeface. */
class TextStyle(val text: String, val color: Int, val typeface: android.graphics.Typeface?)

/** Shows [text] with each of [styles]' pieces in its colour and typeface; [onClick] (if any) on a tap. */
fun android.widget.TextView.setHtmlText(text: String, styles: List<TextStyle>, onClick: (() -> Unit)?) {
    val spannable = android.text.SpannableString(text)
    for (style in styles) {
        val start = text.indexOf(style.text)
        if (start < 0) continue
        val end = start + style.text.length
        spannable.setSpan(android.text.style.ForegroundColorSpan(style.color), start, end, 0)
        style.typeface?.let {
            val span = if (android.os.Build.VERSION.SDK_INT >= 28) android.text.style.TypefaceSpan(it) else android.text.style.StyleSpan(android.graphics.Typeface.BOLD)
            spannable.setSpan(span, start, end, 0)
        }
    }
    setText(spannable)
    onClick?.let { action -> setOnClickListener { action() } }
}
