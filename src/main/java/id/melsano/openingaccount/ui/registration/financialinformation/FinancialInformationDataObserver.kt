/*
 * Stores each emitted FinancialInformationData on the activity, where the list observers read
 * saved ids to preselect options and the submit handler passes it on.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import app.FinancialInformationActivity
import finance.FinancialInformationData

internal class FinancialInformationDataObserver(
    private val activity: FinancialInformationActivity
) : (FinancialInformationData) -> Unit {
    override fun invoke(data: FinancialInformationData) {
        activity.financialInformationData = data
    }
}
