/*
 * Fills the three columns of the loan comparison screen, suffixes 0, 1 and 2, from a list of
 * simulation results, one element per column by position. Because of getOrNull, a list shorter
 * than three shows "-" in each column that has no item, and anything past the third item is
 * ignored. For a present item, the profit, fee, tax and net-profit projections go through
 * formatCurrency into string templates. Both branches set every text in the column, so a new list
 * always overwrites what an earlier one showed.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.R
import id.melsano.core.utils.getColorCompat
import id.melsano.model.response.CalculateSimulationResponse
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.text.Regex
import app.LoanDetailCompareActivity

// Puts the currency separator between every group of three digits, counted from the right
private fun String.formatCurrency(activity: LoanDetailCompareActivity): String =
    Regex("(\\d)(?=(\\d{3})+$)").replace(this, "\$1" + activity.getString(R.string.currency_separator))

class LoanDetailCompareActivityObserveData1_2(private val activity: LoanDetailCompareActivity) : Lambda<Unit>(1), Function1<ArrayList<CalculateSimulationResponse>, Unit> {
    override operator fun invoke(it: ArrayList<CalculateSimulationResponse>) {
        val itemA = it.getOrNull(0)
        if (itemA != null) {
            // With a "." separator, formatCurrency turns "1500000" into "1.500.000". A value
            // ending in a fraction, such as "1500000.50", gets no separators, since the lookahead
            // needs the three-digit groups to run to the end of the string. A null projection
            // skips formatting, and null goes into the template.
            activity.binding.profit0.text =
                activity.getString(R.string.loan_detail_profit, itemA.profitProjection?.formatCurrency(activity))
            activity.binding.lsf0.text =
                activity.getString(R.string.loan_detail_fee, itemA.lsfProjection?.formatCurrency(activity))
            // Resets the fee colour to dark_text because the empty branch greys it with
            // input_label; without this, a column that was empty and is then filled would stay
            // grey.
            activity.binding.lsf0.setTextColor(activity.getColorCompat(R.color.dark_text))
            activity.binding.tax0.text =
                activity.getString(R.string.loan_detail_fee, itemA.taxProjection?.formatCurrency(activity))
            activity.binding.tax0.setTextColor(activity.getColorCompat(R.color.dark_text))
            activity.binding.profitNett0.text =
                activity.getString(R.string.loan_detail_profit, itemA.profitNettProjection?.formatCurrency(activity))
        } else {
            activity.binding.profit0.text = "-"
            activity.binding.lsf0.text = "-"
            // Only the fee and tax labels change colour here; profit and net profit keep theirs
            // whatever the item.
            activity.binding.lsf0.setTextColor(activity.getColorCompat(R.color.input_label))
            activity.binding.tax0.text = "-"
            activity.binding.tax0.setTextColor(activity.getColorCompat(R.color.input_label))
            activity.binding.profitNett0.text = "-"
        }

        // Second column, same steps as the first but reading index 1.
        val itemB = it.getOrNull(1)
        if (itemB != null) {
            activity.binding.profit1.text =
                activity.getString(R.string.loan_detail_profit, itemB.profitProjection?.formatCurrency(activity))
            activity.binding.lsf1.text =
                activity.getString(R.string.loan_detail_fee, itemB.lsfProjection?.formatCurrency(activity))
            activity.binding.lsf1.setTextColor(activity.getColorCompat(R.color.dark_text))
            activity.binding.tax1.text =
                activity.getString(R.string.loan_detail_fee, itemB.taxProjection?.formatCurrency(activity))
            activity.binding.tax1.setTextColor(activity.getColorCompat(R.color.dark_text))
            activity.binding.profitNett1.text =
                activity.getString(R.string.loan_detail_profit, itemB.profitNettProjection?.formatCurrency(activity))
        } else {
            activity.binding.profit1.text = "-"
            activity.binding.lsf1.text = "-"
            activity.binding.lsf1.setTextColor(activity.getColorCompat(R.color.input_label))
            activity.binding.tax1.text = "-"
            activity.binding.tax1.setTextColor(activity.getColorCompat(R.color.input_label))
            activity.binding.profitNett1.text = "-"
        }

        // Third column; a list of one or two items always lands in the else branch here.
        val itemC = it.getOrNull(2)
        if (itemC != null) {
            activity.binding.profit2.text =
                activity.getString(R.string.loan_detail_profit, itemC.profitProjection?.formatCurrency(activity))
            activity.binding.lsf2.text =
                activity.getString(R.string.loan_detail_fee, itemC.lsfProjection?.formatCurrency(activity))
            activity.binding.lsf2.setTextColor(activity.getColorCompat(R.color.dark_text))
            activity.binding.tax2.text =
                activity.getString(R.string.loan_detail_fee, itemC.taxProjection?.formatCurrency(activity))
            activity.binding.tax2.setTextColor(activity.getColorCompat(R.color.dark_text))
            activity.binding.profitNett2.text =
                activity.getString(R.string.loan_detail_profit, itemC.profitNettProjection?.formatCurrency(activity))
        } else {
            activity.binding.profit2.text = "-"
            activity.binding.lsf2.text = "-"
            activity.binding.lsf2.setTextColor(activity.getColorCompat(R.color.input_label))
            activity.binding.tax2.text = "-"
            activity.binding.tax2.setTextColor(activity.getColorCompat(R.color.input_label))
            activity.binding.profitNett2.text = "-"
        }
    }
}
