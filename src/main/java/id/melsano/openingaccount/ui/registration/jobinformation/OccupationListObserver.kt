/*
 * Handles the result of loading occupations. On success it fills the activity's occupation list,
 * enables the job name field, and selects the stored occupation through the view model. An error
 * disables the job name field.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import id.melsano.core.utils.setData
import o.MasterDataItem
import o.UiState
import common.enabled

class OccupationListObserver(
    private val activity: JobInformationActivity
) : (UiState<List<MasterDataItem>>) -> Unit {

    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.occupationList.setData(state.data)
                enableJobname()
                // This step is skipped when no occupation id is stored. It searches
                // activity.occupationList after setData has run, so the lookup sees the new
                // entries.
                activity.jobInformation.occupationId?.let { id ->
                    activity.occupationList.find { it.id == id }?.let {
                        activity.viewModel.selectedOccupation.value = it
                    }
                }
            }
            is UiState.Error -> disableJobname()
        }
    }

    private fun enableJobname() = with(activity) {
        enabled(viewBinding.etJobname, true, this@OccupationListObserver.activity)
    }

    private fun disableJobname() = with(activity) {
        enabled(viewBinding.etJobname, false, this@OccupationListObserver.activity)
    }
}
