package o

import android.content.Context
import java.text.NumberFormat
import java.util.Locale

/** Formats an account balance the way the app shows money: "Rp" and Indonesian digit grouping, no decimals. */
object BalanceFormatter {
    @JvmStatic
    fun formatBalance(context: Context, balance: Double): String {
        val format = NumberFormat.getNumberInstance(Locale("in", "ID"))
        format.maximumFractionDigits = 0
        return "Rp " + format.format(balance)
    }
}
