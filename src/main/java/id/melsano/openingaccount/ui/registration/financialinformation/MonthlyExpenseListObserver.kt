/*
 * Loads the monthly expense choices from a successful list result and, if the saved financial data
 * holds a transactionLimitId, shows the matching option's name and stores its id on the view
 * model. The monthly expense field is enabled after both success and error, and any other state is
 * ignored.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import o.MasterDataItem
import app.FinancialInformationActivity
import app.FieldEnabler
import o.UiState
import id.melsano.core.utils.setData

internal class MonthlyExpenseListObserver(
    private val activity: FinancialInformationActivity
) : (UiState<List<MasterDataItem>>) -> Unit {
    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.monthlyExpenseOptions.setData(state.data)
                val savedId = activity.financialInformationData.transactionLimitId
                // A null saved id skips preselection, so the message and the id stay untouched.
                if (savedId != null) {
                    val expenseId = savedId.toInt()
                    val monthlyExpenseMessage = activity.viewModel.monthlyExpenseMessage
                    val option = activity.monthlyExpenseOptions.firstOrNull { it.id == expenseId }
                    if (option != null) {
                        monthlyExpenseMessage.value = option.name
                        activity.viewModel.monthlyExpenseId = option.id
                    } else {
                        // An unmatched saved id only clears the shown text, and monthlyExpenseId
                        // keeps its earlier value.
                        monthlyExpenseMessage.value = ""
                    }
                }
                FieldEnabler.setEnabled(activity.viewBinding.etMonthlyexpense, true, activity)
            }
            is UiState.Error -> FieldEnabler.setEnabled(activity.viewBinding.etMonthlyexpense, true, activity)
        }
    }
}
