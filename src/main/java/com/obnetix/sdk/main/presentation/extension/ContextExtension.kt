/*
 * Context helpers for toasts, unit conversion, resource loading, starting activities, permission
 * checks and toggling the keyboard. showColoredToast builds a toast with getToast and passes it to
 * triggerToast, which tints it before showing. goTo and goToMarketApp let a caller change the
 * Intent before it is started.
 */
package com.obnetix.sdk.main.presentation.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

internal fun Context.getToast(
    message: String,
    duration: Int
) = Toast.makeText(this, message, duration)

internal fun Context.triggerToast(
    toast: Toast,
    color: Int,
    colorMessage: Int
) {
    // On recent Android versions a plain text toast has no view, so no color is applied, but the
    // toast is still shown.
    toast.view?.let { view ->
        view.background?.let { backgroundDrawable ->
            backgroundDrawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, color),
                PorterDuff.Mode.SRC_IN
            )
            // The message text is recolored only when the toast view has a background drawable.
            view.findViewById<TextView>(android.R.id.message)
                .setTextColor(ContextCompat.getColor(this, colorMessage))
        }
    }
    toast.show()
}

/**
 * The conversion uses the display density; 50dp at density 2.625 gives 131.25px.
 */
internal fun Context.convertDpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

internal fun Context.loadColor(@ColorRes color: Int) = ContextCompat.getColor(this, color)

internal fun Context.loadDrawable(@DrawableRes drawable: Int) =
    ContextCompat.getDrawable(this, drawable)

internal fun Context.showToast(message: String) {
    getToast(message, Toast.LENGTH_SHORT).show()
}

internal fun Context.showColoredToast(
    message: String,
    color: Int,
    colorMessage: Int
) {
    val toast = getToast(message, Toast.LENGTH_SHORT)
    triggerToast(toast, color, colorMessage)
}

internal fun Context.goTo(
    clazz: Class<*>,
    intentBuilder: (Intent.() -> Unit)? = null,
) {
    val intent = Intent(this, clazz)
    intentBuilder?.let {
        // The builder runs with the intent as its receiver before startActivity, so any flags or
        // extras it sets are applied.
        with(intent) { it(this) }
    }
    startActivity(intent)
}

internal fun Context.goToMarketApp(
    action: String,
    uri: Uri,
    intentBuilder: ((Intent) -> Unit)?
) {
    try {
        val intent = Intent(action, uri)
        intentBuilder?.let {
            with(intent) { it(this) }
        }
        // If the plain intent in the catch block also has no handler, its
        // ActivityNotFoundException is not caught here.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Retry with a plain intent, without the builder's changes
        startActivity(Intent(action, uri))
    }
}

internal fun Context.isPermissionsGranted(vararg permissions: String): Boolean {
    // With no permissions passed, all() returns true.
    return permissions.all {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
}

internal fun Context.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles the input method state instead of hiding it against a window token.
    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
}
