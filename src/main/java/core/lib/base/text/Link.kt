package core.lib.base.text

import android.graphics.Typeface

/** One clickable part of a text: the words it covers, their colour and font, and what a tap does. */
class Link(
    val text: String,
    val color: Int,
    val typeface: Typeface?,
    val onClick: () -> Unit
)
