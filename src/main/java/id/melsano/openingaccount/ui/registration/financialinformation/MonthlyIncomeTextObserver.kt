/*
 * Writes each emitted monthly income string into the monthly income input, replacing its current
 * text.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import app.FinancialInformationActivity

internal class MonthlyIncomeTextObserver(
    private val activity: FinancialInformationActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.viewBinding.etMonthlyincome.setText(value)
    }
}
