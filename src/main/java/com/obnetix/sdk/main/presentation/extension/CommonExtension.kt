/*
 * Small view, color and snackbar helpers used across the presentation layer. They cover dp
 * rounding, tinting of menu, image and text drawables, a snackbar that hosts an inflated image
 * layout, color-to-hex formatting and handing prefilled partner data to UserInfoComponent.
 */
package com.obnetix.sdk.main.presentation.extension

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.CustomSnackbarImageBinding
import com.obnetix.sdk.main.external.data.PrefilledUser
import com.obnetix.sdk.main.feature.general.UserInfoComponent

internal val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

internal fun MenuItem.changeItemMenuColor(color: Int) {
    val drawable: Drawable? = icon
    drawable?.also {
        // Mutating first keeps the color filter off other places that share this drawable's state.
        it.mutate()
        it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
    icon = drawable
}

internal fun Long?.orZero(): Long = this ?: 0

internal fun ImageView.setIvColorVariable(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

internal fun TextView.setStartIconColorVariable(@ColorInt color: Int) {
    // The start drawable must be present. It is set back as the left drawable, so the other three
    // compound drawables are cleared.
    compoundDrawablesRelative[0].also { drawable ->
        drawable.setTintList(ColorStateList.valueOf(color))
        setCompoundDrawables(drawable, null, null, null)
    }
}

internal fun Activity.showSnackbarImgSuccess(viewRoot: View, image: Drawable, layout: Int, msg: String) {
    val inflater = layoutInflater
    val view = inflater.inflate(layout, null)

    val snackbarView = CustomSnackbarImageBinding.bind(view)

    with(snackbarView) {
        textSnackbar.text = msg
        imgSnackbar.setImageDrawable(image)
    }

    // The snackbar is made with empty text and only serves as a container; padding is removed and
    // the inflated layout is added inside it.
    val snackbar = Snackbar.make(viewRoot, "", Snackbar.LENGTH_SHORT)
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

    with(snackbarLayout) {
        setPadding(0, 0, 0, 0)
        addView(view)
    }

    snackbar.show()
}

internal fun Int.intColorToStringHex(): String {
    // The mask drops the alpha byte, so 0xFF112233 becomes "#112233".
    return String.format("#%06X", 0xFFFFFF and this)
}

internal fun setPartnerUserInfo(
    prefilledUser: PrefilledUser,
    tokenEnrollment: String? = null,
    appToken: String? = null
) {
    // The created component is neither stored nor returned.
    UserInfoComponent(prefilledUser, tokenEnrollment, appToken)
}
