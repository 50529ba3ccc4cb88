package id.melsano.ui.rdlbca

import o.OnBoardingBaseActivity

/**
 * This class stores an observed flag on the activity
 * @param activity The activity that is holding the flag
 **/
class ObserveDataListener(private val activity: OnBoardingBaseActivity) : (isPublish: Boolean) -> Unit {

    /**
     * This method is called with each observed value
     * @param isPublish The observed flag
     **/
    override fun invoke(isPublish: Boolean) {
        // Each value overwrites the previous one, so the activity holds only the latest flag, and
        // false clears it.
        activity.factoryPromiseReady = isPublish
    }
}
