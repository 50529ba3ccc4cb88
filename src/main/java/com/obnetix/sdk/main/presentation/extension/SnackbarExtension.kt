/*
 * Snackbar helpers. The Activity and Fragment versions show a red bar with white text; in the
 * Fragment version nothing is shown when the fragment has no context. showDefaultSnackBar picks
 * the duration from its arguments and then applies an optional anchor, alpha, background color,
 * action color and action callback. Every variant shows the snackbar right away.
 */
package com.obnetix.sdk.main.presentation.extension

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.obnetix.sdk.main.R

internal fun Activity.showSnackBar(
    text: String,
    timeLength: Int
) {
    // The snackbar is attached to the activity's content view.
    val snackBarView = Snackbar.make(
        findViewById(android.R.id.content),
        text,
        timeLength
    )
    val snackBarText =
        snackBarView.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    snackBarView.view.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed500))
    // The listener removes itself on the first pre-draw pass and returns true, so that frame still
    // draws; it does nothing else.
    snackBarView.view.viewTreeObserver.addOnPreDrawListener(object :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            snackBarView.view.viewTreeObserver
                .removeOnPreDrawListener(this)
            return true
        }
    })

    snackBarText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
    snackBarView.show()
}

internal fun Fragment.showSnackBar(
    view: View,
    text: String,
    timeLength: Int
) {
    // A detached fragment has no context, and then no snackbar is made.
    context?.let { context ->
        val snackBarView = Snackbar.make(view, text, timeLength)
        val snackBarText =
            snackBarView.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackBarView.view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed500))
        snackBarView.view.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removal here targets the observer of the passed view, not that of the snackbar's
                // view.
                view.viewTreeObserver
                    .removeOnPreDrawListener(this)
                return true
            }
        })

        snackBarText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        snackBarView.show()
    }
}

/**
 * The value -1 for either color means "leave the theme color". Opaque white is also -1 as an int,
 * so it cannot be chosen.
 */
internal fun View.showDefaultSnackBar(
    message: String,
    anchorView: View? = null,
    alpha: Float = 1f,
    timeLength: Int? = null,
    @ColorInt backgroundColor: Int = -1,
    actionButtonText: String? = null,
    @ColorInt actionButtonColor: Int = -1,
    onUserActionTap: ((Snackbar) -> Unit)? = null
) {
    // Without an explicit length, a snackbar with an action stays until dismissed
    val snackbar = when {
        // An explicit length takes precedence; with only action text the bar stays until
        // dismissed, and otherwise it is short.
        timeLength != null -> Snackbar.make(this, message, timeLength)
        !actionButtonText.isNullOrEmpty() -> Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE)
        else -> Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    }

    // A null anchor leaves the snackbar unanchored.
    snackbar.setAnchorView(anchorView)
    snackbar.view.alpha = alpha
    if (backgroundColor != -1) {
        snackbar.setBackgroundTint(backgroundColor)
    }
    if (actionButtonColor != -1) {
        snackbar.setActionTextColor(actionButtonColor)
    }
    // With null or empty text, Material's Snackbar hides the action button, so the callback cannot
    // fire.
    snackbar.setAction(actionButtonText) {
        onUserActionTap?.invoke(snackbar)
    }
    // Long messages are cut off after three lines.
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 3
    snackbar.show()
}
