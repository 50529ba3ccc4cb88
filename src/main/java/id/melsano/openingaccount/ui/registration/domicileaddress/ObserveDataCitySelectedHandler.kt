/*
 * Stores the chosen city on the activity, where SetListenerAction later reads its id at submit,
 * and shows the city's name in the city field.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import o.MasterDataItem
import shared.DomicileAddressActivity

class ObserveDataCitySelectedHandler(
    private val activity: DomicileAddressActivity
) : (MasterDataItem) -> Unit {

    override fun invoke(selected: MasterDataItem) {
        activity.selectedCity = selected
        activity.viewBinding.etCity.setText(selected.name)
    }
}
