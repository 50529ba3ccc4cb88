/*
 * Loads the account-purpose choices from a successful list result and, if the saved financial data
 * holds an accountPurposeId, shows the matching option's name through a view model message and
 * stores its id as purposeId. The purpose field is enabled after both success and error, and any
 * other state is ignored.
 */
package id.melsano.openingaccount.ui.registration.financialinformation

import o.MasterDataItem
import app.FinancialInformationActivity
import app.FieldEnabler
import o.UiState
import id.melsano.core.utils.setData

internal class PurposeListObserver(
    private val activity: FinancialInformationActivity
) : (UiState<List<MasterDataItem>>) -> Unit {
    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.purposeOptions.setData(state.data)
                val savedId = activity.financialInformationData.accountPurposeId
                // A null saved id skips preselection, so the message and purposeId stay untouched.
                if (savedId != null) {
                    val purposeId = savedId.toInt()
                    val purposeMessage = activity.viewModel.incomeLevelsMessage
                    val option = activity.purposeOptions.firstOrNull { it.id == purposeId }
                    if (option != null) {
                        purposeMessage.value = option.name
                        activity.viewModel.purposeId = option.id
                    } else {
                        // An unmatched saved id only clears the shown text, and purposeId keeps
                        // its earlier value.
                        purposeMessage.value = ""
                    }
                }
                FieldEnabler.setEnabled(activity.viewBinding.etOpeningaccountpurpose, true, activity)
            }
            is UiState.Error -> FieldEnabler.setEnabled(activity.viewBinding.etOpeningaccountpurpose, true, activity)
        }
    }
}
