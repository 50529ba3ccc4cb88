/*
 * A clickable text span that draws its text underlined, in the SDK's colorPrimaryDark colour and
 * the Poppins Medium font. A click on it runs nothing.
 */
package o

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat

class LinkSpan(private val context: LinkHostActivity) : ClickableSpan() {

    override fun onClick(widget: View) {}

    override fun updateDrawState(drawState: TextPaint) {
        // The superclass first applies the default link colour and underline, and the lines below
        // then override them.
        super.updateDrawState(drawState)
        drawState.isUnderlineText = true
        drawState.color = context.getColorCompat(com.obnetix.sdk.main.R.color.colorPrimaryDark)
        drawState.typeface = context.getFontCompat(R.font.poppins_medium)
    }
}
