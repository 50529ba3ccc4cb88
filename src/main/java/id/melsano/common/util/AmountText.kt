package id.melsano.common.util

import android.content.Context
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * The amount as the app shows money, in rupiah with dots between thousands: 1500000 gives
 * "Rp 1.500.000". Written for its callers (funding screens).
 */
fun Int.toAmountText(context: Context): String =
    "Rp " + DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = '.' }).format(this)

/** A loan's amount shown the same way; an unknown amount gives "Rp 0". */
fun Double?.toLoanAmountText(context: Context): String =
    "Rp " + DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = '.' }).format((this ?: 0.0).toLong())

/** Loan type "2" is a sharia loan, any other a conventional one. */
fun String?.toLoanTypeName(): String = if (this == "2") "Syariah" else "Konvensional"
