package core.app.common.utils

import android.content.Context
import java.util.Locale

/** Rupiah amounts as the withdrawal confirmation shows them ("Rp 1.000.000"). */
object AppUtils {
    fun formatAmount(amount: Long, context: Context): String = String.format(Locale("in", "ID"), "Rp %,d", amount)

    fun formatFee(fee: Int, context: Context): String = formatAmount(fee.toLong(), context)
}
