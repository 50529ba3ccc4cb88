/*
 * Fills one history row from a ProfitRepaidModel: the borrower initial, a payment type label, the
 * profit as currency, and a reformatted transaction date.
 */
package app

import android.content.Context
import id.melsano.core.utils.convertDate
import id.melsano.model.response.ProfitRepaidModel

class ProfitRepaidItemBinder(private val context: Context): (ProfitRepaidModel, HistoryItemBinding) -> Unit {
    override fun invoke(model: ProfitRepaidModel, binding: HistoryItemBinding) {
        binding.borrowerInitialText.text = model.borrowerInitial

        // Only the exact code "F" shows the full label; every other value shows installment.
        binding.typeText.text =
            if (model.paymentType == "F") context.getString(R.string.full) else context.getString(
                R.string.installment
            )

        binding.profitText.text = context.getString(
            R.string.profit_colon,
            model.profit?.toInt()?.toCurrency(binding.root.context)
        )

        // Converts the timestamp from numeric year-month-day form to day, full month name, year
        // form.
        binding.dateText.text = model.transactionDate.convertDate(
            "yyyy-MM-dd HH:mm:ss",
            "dd MMMM yyyy HH:mm:ss"
        )
    }
}
