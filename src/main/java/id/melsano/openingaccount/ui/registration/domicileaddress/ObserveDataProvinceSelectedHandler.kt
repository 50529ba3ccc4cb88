package id.melsano.openingaccount.ui.registration.domicileaddress

import o.City
import shared.DomicileAddressActivity

class ObserveDataProvinceSelectedHandler(
    private val activity: DomicileAddressActivity
) : (City) -> Unit {

    override fun invoke(selected: City) {
        activity.selectedProvince = selected
        activity.viewBinding.etProvince.setText(selected.name)
        activity.viewBinding.etCity.setText("")
        val idProvince = selected.id
        idProvince?.let {
            activity.viewModel.getCities(idProvince.toInt())
        }
    }
}
