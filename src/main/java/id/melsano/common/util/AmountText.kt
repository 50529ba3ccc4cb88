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
