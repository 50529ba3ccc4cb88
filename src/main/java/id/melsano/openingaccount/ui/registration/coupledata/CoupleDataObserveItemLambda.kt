package id.melsano.openingaccount.ui.registration.coupledata

import o.CoupleDataActivity
import o.City

class CoupleDataObserveItemLambda(private val activity: CoupleDataActivity) :
    Function1<City, Unit> {
    override fun invoke(it: City) {
        // Kept on the activity because the submit action reads it from there.
        activity.selectedOccupation = it
        activity.viewBinding.run {
            etCoupleJob.setText(it.name)
        }
    }
}
