package id.melsano.ui.rdlbca

import o.OnBoardingBaseActivity

/**
 * This class is used to handle the back press event in the activity
 * @param activity The activity that is using this class
 **/

class BackPressedHandler(private val activity: OnBoardingBaseActivity) : () -> Unit {
    /**
     * Usable wherever a no-argument callback is expected; runs the activity's own back handling.
     */
    override fun invoke() {
        activity.onBackPressed()
    }
}
