/*
 * On submit, sets accountTypeId to 34 on the activity's financial data and passes that same object
 * to submitFinancialData inside the view model's scope. That scope is cancelled when the view
 * model is cleared.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import androidx.lifecycle.viewModelScope
import app.FinancialInformationActivity
import kotlinx.coroutines.launch

internal class SubmitClickHandler(
    private val activity: FinancialInformationActivity
) : () -> Unit {
    override fun invoke() {
        activity.financialInformationData.accountTypeId = 34
        val viewModel = activity.viewModel
        val financialData = activity.financialInformationData
        viewModel.viewModelScope.launch {
            submitFinancialData(viewModel, data = financialData)
        }
    }
}
