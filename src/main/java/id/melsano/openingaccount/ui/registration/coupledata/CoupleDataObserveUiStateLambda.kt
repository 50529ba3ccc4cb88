/*
 * Reacts to the occupation list's loading state. On success it fills the activity's list, enables
 * the job picker and looks up the spouse occupation already saved in the personal info. On empty
 * it disables the picker. All other states pass through this when block without any effect.
 */
package id.melsano.openingaccount.ui.registration.coupledata

import o.CoupleDataActivity
import o.MasterDataItem
import o.UiState
import common.setPickerEnabled
import id.melsano.core.utils.setData

class CoupleDataObserveUiStateLambda(private val activity: CoupleDataActivity) :
    Function1<UiState<List<MasterDataItem>>, Unit> {
    override fun invoke(it: UiState<List<MasterDataItem>>) {
        when (it) {
            is UiState.Success -> {
                // The list must be filled before the lookup below, because the saved id is
                // searched for in this list.
                activity.listOccupation
                    .setData(it.data)
                activity.viewBinding.run {
                    etCoupleJob.setPickerEnabled(true, activity)
                }

                // Preselect the occupation already stored in the personal information
                activity.personalInfo.spouseOccupationId?.let { spouseId ->
                    val occupation = activity.listOccupation.find { occ ->
                        occ.id == spouseId
                    }
                    // If no item matches the stored id, nothing is posted. postValue delivers the
                    // value later on the main thread, not within this call.
                    occupation?.let { occ ->
                        activity.viewModel.selectedOccupation.postValue(occ)
                    }
                }
            }
            is UiState.Empty -> {
                // With no occupations to offer, the job picker is turned off.
                activity.viewBinding.run {
                    etCoupleJob.setPickerEnabled(false, activity)
                }
            }
        }
    }
}
