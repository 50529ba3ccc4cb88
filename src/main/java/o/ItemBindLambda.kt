/*
 * Fills one numbered list row. It writes the one-based position and an HTML-converted description.
 */
package o

import id.melsano.core.utils.textToString
import id.melsano.core.utils.toHtmlText

internal object ItemBindLambda : Function3<String, NumberedTextItemBinding, Int, Unit> {
    override fun invoke(item: String, holder: NumberedTextItemBinding, position: Int) {
        // A zero-based position of 0 is shown as "1".
        holder.numberView.text = (position + 1).toString()
        val descView = holder.descView
        descView.text = item
        // Reads back the text just set and replaces it with its toHtmlText form.
        descView.text = descView.textToString().toHtmlText()
    }
}
