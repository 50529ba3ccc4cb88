/*
 * Handles the result of loading provinces. On success it fills the activity's province list,
 * selects the province matching the stored office province id through the view model, and enables
 * the province field. An error disables the field.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import id.melsano.core.utils.setData
import o.MasterDataItem
import o.JobInformationViewModel
import o.UiState
import common.enabled

class ProvinceListObserver(
    private val activity: JobInformationActivity,
    private val viewModel: JobInformationViewModel
) : (UiState<List<MasterDataItem>>) -> Unit {

    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.provinceList.setData(state.data)
                // Preselect the province already stored in the job information
                val provinceId = activity.jobInformation.officeProvinceId
                // If no entry's id equals the stored one, selectedProvince keeps its current
                // value.
                state.data.find { it.id == provinceId }?.let {
                    viewModel.selectedProvince.value = it
                }
                enableProvince()
            }
            is UiState.Error -> disableProvince()
        }
    }

    /**
     * Both helpers pass the activity as the context to the shared enabled helper.
     */
    private fun enableProvince() = with(activity) {
        enabled(viewBinding.etProvince, true, this@ProvinceListObserver.activity)
    }

    private fun disableProvince() = with(activity) {
        enabled(viewBinding.etProvince, false, this@ProvinceListObserver.activity)
    }

}
