package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel
import o.MasterDataBean

/**
 * onSuccess callback that resolves the display name of the office city
 * from the master-data bean list and updates officeCityName, using "-"
 * when there is no match.
 */
internal class OfficeCityListCallback(
    private val owner: ConfirmationDataViewModel,
    private val officeCityId: Int?,
) : (List<MasterDataBean>) -> Unit {
    override fun invoke(listCities: List<MasterDataBean>) {
        // The first bean whose id equals officeCityId wins; an empty list or no match gives "-".
        owner.officeCityName.setValue(listCities.firstOrNull { it.id == officeCityId }?.name ?: "-")
    }
}
