package id.melsano.openingaccount.ui.registration.domicileaddress

import o.MasterDataItem
import shared.DomicileAddressActivity

class ObserveDataCitySelectedHandler(
    private val activity: DomicileAddressActivity
) : (MasterDataItem) -> Unit {

    override fun invoke(selected: MasterDataItem) {
        activity.selectedItem = selected
        activity.viewBinding.etCity.setText(selected.name)
    }
}
