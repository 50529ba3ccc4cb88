/*
 * Records the chosen occupation on the activity and shows its name in the job name field.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import o.MasterDataItem

class OccupationSelectedObserver(private val activity: JobInformationActivity) : (MasterDataItem) -> Unit {
    override fun invoke(it: MasterDataItem) {
        activity.selectedOccupation = it
        activity.viewBinding.etJobname.setText(it.name)
    }
}
