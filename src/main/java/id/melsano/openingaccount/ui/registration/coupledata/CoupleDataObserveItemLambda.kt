package id.melsano.openingaccount.ui.registration.coupledata

import o.CoupleDataActivity
import common.OptionItem

class CoupleDataObserveItemLambda(private val activity: CoupleDataActivity) :
    Function1<OptionItem, Unit> {
    override fun invoke(it: OptionItem) {
        // Kept on the activity because the submit action reads it from there.
        activity.selectedOccupation = it
        activity.viewBinding.run {
            etCoupleJob.setText(it.name)
        }
    }
}
