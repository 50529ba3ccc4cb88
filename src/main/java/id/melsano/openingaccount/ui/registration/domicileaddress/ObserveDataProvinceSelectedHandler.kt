/*
 * Applies a chosen province: it records the province on the activity, shows its name, clears the
 * city field's text, and asks the view model for that province's cities by id.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import o.MasterDataItem
import shared.DomicileAddressActivity

class ObserveDataProvinceSelectedHandler(
    private val activity: DomicileAddressActivity
) : (MasterDataItem) -> Unit {

    override fun invoke(selected: MasterDataItem) {
        activity.selectedProvince = selected
        activity.viewBinding.etProvince.setText(selected.name)
        activity.viewBinding.etCity.setText("")
        val idProvince = selected.id
        // A province with a null id loads no cities; otherwise its id is converted with toInt
        // before the request.
        idProvince?.let {
            activity.viewModel.getCities(idProvince.toInt())
        }
    }
}
