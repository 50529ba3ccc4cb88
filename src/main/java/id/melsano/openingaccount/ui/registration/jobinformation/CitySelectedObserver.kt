/*
 * Records the chosen city on the activity and shows its name in the city field.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import o.MasterDataItem

class CitySelectedObserver(private val activity: JobInformationActivity) : (MasterDataItem) -> Unit {
    override fun invoke(it: MasterDataItem) {
        activity.selectedCity = it
        activity.viewBinding.etCity.setText(it.name)
    }

}
