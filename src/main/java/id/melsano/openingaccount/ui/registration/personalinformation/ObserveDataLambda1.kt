/*
 * Handles each load state of the home-ownership list: loading disables the residence-ownership
 * field, while success stores the items on the activity, re-enables the field and preselects the
 * saved ownership.
 */
package id.melsano.openingaccount.ui.registration.personalinformation

import o.MasterDataItem
import app.PersonalInformationActivity
import o.UiState
import app.setEditTextEnabled
import id.melsano.core.utils.setData
import kotlin.jvm.internal.Lambda

class ObserveDataLambda1(
	val activity: PersonalInformationActivity
): Lambda<Unit>(1), Function1<UiState<List<MasterDataItem>>, Unit>  {
    override fun invoke(it: UiState<List<MasterDataItem>>) {
	    if (it is UiState.Success) {
		    activity.listHomeOwnerships.setData(it.data)
		    activity.viewBinding.etResidenceOwnership.setEditTextEnabled(true, activity)

		    val ownershipId = activity.personalInformation.homeOwnershipId

		    // This runs after setData, so the lookup sees the new items; a null saved id or no
		    // matching id leaves the picker unselected.
		    ownershipId?.let { id ->
			    val ownershipPicker = activity.ownershipPicker.value
			    val dataOwnership = activity.listHomeOwnerships.find { p -> p.id == id }

			    dataOwnership?.let { data ->
				    ownershipPicker.picker.selectItem(data)
			    }
		    }
	    } else if (it is UiState.Loading) {
		    activity.viewBinding.etResidenceOwnership.setEditTextEnabled(false, activity)
	    }
    }
}
