/*
 * Handles a chosen occupation item: it is stored on the activity so submission can read its id,
 * and its name is shown in the job field.
 */
package id.melsano.openingaccount.ui.registration.coupledata

import o.CoupleDataActivity
import o.MasterDataItem

class CoupleDataObserveItemLambda(private val activity: CoupleDataActivity) :
    Function1<MasterDataItem, Unit> {
    override fun invoke(it: MasterDataItem) {
        activity.selectedOccupation = it
        activity.viewBinding.run {
            etCoupleJob.setText(it.name)
        }
    }
}
