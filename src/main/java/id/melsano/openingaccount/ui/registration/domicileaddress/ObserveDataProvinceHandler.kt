/*
 * Province counterpart of the city handler. On success it fills the activity's province list,
 * preselects the entry whose id equals the user's saved provinceId through the view model's
 * provinceSelection, and marks the province field loaded. While loading it marks the field
 * unloaded, and other states are ignored.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import id.melsano.core.utils.setData
import o.MasterDataItem
import shared.DomicileAddressActivity
import o.DomicileAddressViewModel
import o.UiState
import shared.setLoaded

class ObserveDataProvinceHandler(
    private val activity: DomicileAddressActivity,
    private val viewModel: DomicileAddressViewModel
) : (UiState<List<MasterDataItem>>) -> Unit {

    override fun invoke(state: UiState<List<MasterDataItem>>) {
        when (state) {
            is UiState.Success -> {
                val data = state.items
                activity.provinceList.setData(data)
                val provinceID = activity.userInfo.provinceId
                val findProvince = data.firstOrNull {
                    it.id == provinceID
                }

                // Only the first matching entry is pushed; with none, the selection stays as it
                // was and nothing else is started from here.
                if (null != findProvince) {
                    viewModel.provinceSelection.update(findProvince)
                }

                activity.viewBinding.etProvince.setLoaded(true, activity)
            }

            is UiState.Loading -> {
                activity.viewBinding.etProvince.setLoaded(false, activity)
            }

            else -> {}
        }
    }
}
