/*
 * Fills one financial list row from a Financial record, writing year, revenue, cogs, gross profit
 * and two ratios into the row's binding; every value passes through orEmptyData or
 * AmountFormatter.
 */
package o

import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.Financial

class FinancialBindingUpdater(
    private val activity: FinancialActivity
) : (Financial, FinancialItemBinding, Int) -> Unit {
    override fun invoke(
        financial: Financial,
        binding: FinancialItemBinding,
        index: Int
    ) {
        with(binding) {
            textYear.text = orEmptyData(financial.year)
            // Sales is converted to a Long: zero shows "-", other values are formatted with the
            // activity as context, and a null reaches orEmptyData as null.
            tvRevenue.text = orEmptyData(
                financial.sales
                    ?.toLong()
                    ?.run { if (this == 0L) "-" else AmountFormatter.format(activity, this) }
            )
            tvHpp.text = orEmptyData(
                financial.cogs
                    ?.toLong()
                    ?.run { if (this == 0L) "-" else AmountFormatter.format(activity, this) }
            )

            tvGrossProfit.text = AmountFormatter.formatGross(financial.gross, activity)

            tvCurrentRatio.text = orEmptyData(financial.cashRatio)

            tvDebtRatio.text = orEmptyData(financial.leverage)
        }
    }
}
