/*
 * Holds the styling for one run of text; onClick defaults to a no-op.
 */
package o

import android.graphics.Typeface

data class SpannableModel(
    val text: String,
    val color: Int,
    val typeface: Typeface? = null,
    val isUnderline: Boolean = false,
    val onClick: () -> Unit = {},
)
