package id.melsano.common.extension

import android.content.Context
import androidx.core.content.ContextCompat
import id.melsano.R

/** The recap rows' palette, one colour a row in order. */
fun generateColors(context: Context): List<Int> =
    listOf(R.color.primary_2, R.color.colorSecondary, R.color.warning, R.color.primary_5).map { ContextCompat.getColor(context, it) }
