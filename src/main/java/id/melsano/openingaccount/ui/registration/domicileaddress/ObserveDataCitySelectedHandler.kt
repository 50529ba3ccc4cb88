package id.melsano.openingaccount.ui.registration.domicileaddress

import o.City
import shared.DomicileAddressActivity

class ObserveDataCitySelectedHandler(
    private val activity: DomicileAddressActivity
) : (City) -> Unit {

    override fun invoke(selected: City) {
        activity.selectedCity = selected
        activity.viewBinding.etCity.setText(selected.name)
    }
}
