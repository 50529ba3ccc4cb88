@file:JvmName("Extensions")

package id.melsano.common.extensions

import android.view.View
import androidx.annotation.DrawableRes

/** Gives the view its selected or its plain background. */
fun View.setSelectedBackground(selected: Boolean, @DrawableRes selectedRes: Int, @DrawableRes unselectedRes: Int) =
    setBackgroundResource(if (selected) selectedRes else unselectedRes)
