/*
 * Loads the monthly income choices from a successful list result and, if the saved financial data
 * holds an incomeLevelId, shows the matching option's name and stores its id on the view model.
 * The monthly income field is enabled after both success and error, and any other state is
 * ignored.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import o.MasterDataItem
import app.FinancialInformationActivity
import app.FieldEnabler
import o.UiState
import id.melsano.core.utils.setData

internal class MonthlyIncomeListObserver(
    private val activity: FinancialInformationActivity
) : (UiState<List<MasterDataItem>>) -> Unit {
    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.monthlyIncomeOptions.setData(state.data)
                val savedId = activity.financialInformationData.incomeLevelId
                // A null saved id skips preselection, so the message and the id stay untouched.
                if (savedId != null) {
                    val incomeId = savedId.toInt()
                    val monthlyIncomeMessage = activity.viewModel.monthlyIncomeMessage
                    val option = activity.monthlyIncomeOptions.firstOrNull { it.id == incomeId }
                    if (option != null) {
                        monthlyIncomeMessage.value = option.name
                        activity.viewModel.monthlyIncomeId = option.id
                    } else {
                        // An unmatched saved id only clears the shown text, and monthlyIncomeId
                        // keeps its earlier value.
                        monthlyIncomeMessage.value = ""
                    }
                }
                FieldEnabler.setEnabled(activity.viewBinding.etMonthlyincome, true, activity)
            }
            is UiState.Error -> FieldEnabler.setEnabled(activity.viewBinding.etMonthlyincome, true, activity)
        }
    }
}
