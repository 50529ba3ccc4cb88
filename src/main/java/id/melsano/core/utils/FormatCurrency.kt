package id.melsano.core.utils

import android.content.Context
import id.melsano.R

/** The amount in rupiah, its thousands split by the app's currency separator. */
fun Long.formatCurrency(context: Context): String =
    "Rp" + Regex("(\\d)(?=(\\d{3})+$)").replace(toString(), "\$1" + context.getString(R.string.currency_separator))
