/*
 * Loads the income-source choices from a successful list result and, if the saved financial data
 * holds a sourceOfFundId, shows the matching option's name and stores its id on the view model.
 * The income source field is enabled after both success and error, and any other state is ignored.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import o.MasterDataItem
import app.FinancialInformationActivity
import app.FieldEnabler
import o.UiState
import id.melsano.core.utils.setData

internal class IncomeSourceListObserver(
    private val activity: FinancialInformationActivity
) : (UiState<List<MasterDataItem>>) -> Unit {
    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.incomeSourceOptions.setData(state.data)
                // A null saved id skips preselection, so the message and the id stay untouched.
                val savedId = activity.financialInformationData.sourceOfFundId
                if (savedId != null) {
                    val incomeSourceId = savedId.toInt()
                    val incomeSourceMessage = activity.viewModel.incomeSourceMessage
                    val option = activity.incomeSourceOptions.firstOrNull { it.id == incomeSourceId }
                    if (option != null) {
                        incomeSourceMessage.value = option.name
                        activity.viewModel.incomeSourceId = option.id
                    } else {
                        // An unmatched saved id only clears the shown text, and incomeSourceId
                        // keeps its earlier value.
                        incomeSourceMessage.value = ""
                    }
                }
                FieldEnabler.setEnabled(activity.viewBinding.etIncomesource, true, activity)
            }
            is UiState.Error -> FieldEnabler.setEnabled(activity.viewBinding.etIncomesource, true, activity)
        }
    }
}
