/*
 * Activity helpers that find the content view, hide the soft keyboard and guess whether it is
 * showing by comparing the content view's height with the visible window frame.
 */
package com.obnetix.sdk.main.presentation.extension

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

internal fun Activity.getRootView(): View = this.findViewById(android.R.id.content)

internal fun Activity.hideSoftKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

internal fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()

    val visibleThreshold =
        convertDpToPx(50f).roundToInt()

    getRootView().getWindowVisibleDisplayFrame(r)
    // The keyboard counts as open when the content view is more than 50dp taller than the visible
    // frame; at density 2, a 1800px root and a 1100px frame give 700 > 100.
    val heightDiff = getRootView().height - r.height()

    return heightDiff > visibleThreshold
}

internal fun Activity.hideKeyboardIfOpened() {
    if (this.isKeyboardOpen()) {
        // This calls the Context-level hideKeyboard toggle, not hideSoftKeyboard, and only after
        // isKeyboardOpen has reported an open keyboard.
        this.hideKeyboard()
    }
}
