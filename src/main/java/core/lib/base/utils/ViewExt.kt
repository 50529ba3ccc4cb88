package core.lib.base.utils

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import core.lib.base.text.Link
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The text of a text view, trimmed. */
fun textOf(view: TextView): String = view.text.toString().trim()

/** mm:ss of a time left in milliseconds. */
fun getFormattedTime(millis: Long): String = String.format(
    Locale.getDefault(), "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(millis),
    TimeUnit.MILLISECONDS.toSeconds(millis) % 60
)

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

/** Marks a choice card: the selected one gets [selectedIcon] and the selected state, the others [unselectedIcon]. */
fun ConstraintLayout.setCardSelected(selected: Boolean, selectedIcon: Int, unselectedIcon: Int) {
    isSelected = selected
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ImageView) {
            child.setImageResource(if (selected) selectedIcon else unselectedIcon)
            break
        }
    }
}

/** Shows [text] with each [links] part coloured, in its font, and tappable; [onLinkClicked] also runs on any tap. */
fun TextView.setLinks(text: String, links: List<Link>, onLinkClicked: (() -> Unit)?) {
    val spannable = SpannableString(text)
    for (link in links) {
        val start = text.indexOf(link.text)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                link.onClick()
                onLinkClicked?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = link.color
                ds.isUnderlineText = false
                link.typeface?.let { ds.typeface = it }
            }
        }, start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/** Leaves a multi-step flow part-way: the screen closes, the steps done so far stay saved on the server. */
fun Activity.finishFlow() {
    finish()
}
