@file:JvmName("ViewExtensionKt")

package com.obnetix.sdk.main.presentation.extension

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * Sets the visibility of the view to [View.INVISIBLE].
 */
fun View.invisible() {
    // Unlike hide, the view keeps its space in the layout.
    this.visibility = View.INVISIBLE
}

/**
 * Sets the visibility of the view to [View.GONE].
 */
fun View.hide() {
    // The view is taken out of layout and its space is given back.
    this.visibility = View.GONE
}

/**
 * Sets the visibility of the view to [View.VISIBLE].
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Sets the given color as the view's background tint.
 *
 * @param color the tint color.
 */
fun View.setViewColorVariable(color: Int) {
    // color is a color value, not a resource id; every state gets the same tint.
    this.backgroundTintList = ColorStateList.valueOf(color)
}

// MaterialToolbar.setNavigationIconTint comes with material 1.3; on 1.2.1 the icon shown is tinted here.
internal fun Toolbar.setNavigationIconTint(color: Int) {
    navigationIcon?.setTint(color)
}
