/*
 * Stores the picked home-ownership item in selectedCity, whose id submit saves as homeOwnershipId,
 * and shows its name in the field.
 */
package id.melsano.openingaccount.ui.registration.personalinformation

import o.MasterDataItem
import app.PersonalInformationActivity
import kotlin.jvm.internal.Lambda

class ResidenceOwnershipSelectedObserver(
	val activity: PersonalInformationActivity
) : Lambda<Unit>(1), Function1<MasterDataItem, Unit> {
    override fun invoke(it: MasterDataItem) {
	    activity.selectedCity = it
	    activity.viewBinding.etResidenceOwnership.setText(it.name)
    }
}
