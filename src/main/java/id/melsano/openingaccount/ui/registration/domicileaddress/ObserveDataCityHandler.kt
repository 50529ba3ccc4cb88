/*
 * Reacts to each city-list state. On success it fills the activity's city list, preselects the
 * entry whose id equals the user's saved cityId through the view model's citySelection, and marks
 * the city field loaded. While loading it marks the field unloaded, and any other state is
 * ignored.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import id.melsano.core.utils.setData
import o.MasterDataItem
import shared.DomicileAddressActivity
import o.DomicileAddressViewModel
import o.UiState
import shared.setLoaded

class ObserveDataCityHandler(
    private val activity: DomicileAddressActivity,
    private val viewModel: DomicileAddressViewModel
) : (UiState<List<MasterDataItem>>) -> Unit {

    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                val data = state.items
                activity.cityList.setData(data)
                val cityID = activity.userInfo.cityId
                val findCity = data.firstOrNull {
                    it.id == cityID
                }

                // Only the first matching entry is pushed; with no match the current selection is
                // left unchanged.
                if (null != findCity) {
                    viewModel.citySelection.update(findCity)
                }

                activity.viewBinding.etCity.setLoaded(true, activity)
            }

            is UiState.Loading -> {
                activity.viewBinding.etCity.setLoaded(false, activity)
            }

            else -> {}
        }
    }
}
