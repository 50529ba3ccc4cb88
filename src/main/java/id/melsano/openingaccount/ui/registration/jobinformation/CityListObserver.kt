/*
 * Handles the result of loading cities. On success it fills the activity's city list, selects the
 * entry matching the stored office city id through the view model, and enables the city field. An
 * error disables the field.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import id.melsano.core.utils.setData
import o.MasterDataItem
import o.JobInformationViewModel
import o.UiState
import common.enabled

class CityListObserver(
    private val activity: JobInformationActivity,
    private val viewModel: JobInformationViewModel
) : (UiState<List<MasterDataItem>>) -> Unit {
    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                activity.cityList.setData(state.data)
                val cityId = activity.jobInformation.officeCityId
                // If no entry's id equals the stored one, selectedCity keeps its current value.
                state.data.find { it.id == cityId }?.let {
                    viewModel.selectedCity.value = it
                }
                enabledCity(true)
            }
            is UiState.Error -> enabledCity(false)
        }
    }

    private fun enabledCity(enabled: Boolean) {
        enabled(activity.viewBinding.etCity, enabled, context = activity)
    }
}
