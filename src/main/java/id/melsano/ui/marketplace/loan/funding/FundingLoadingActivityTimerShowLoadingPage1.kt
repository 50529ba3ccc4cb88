/*
 * Timer callback that stops the wait. If the view model's funding status still reads PENDING when
 * the timer fires, it opens the failed screen with the clear-top and single-top flags. Otherwise
 * it does nothing.
 */
package id.melsano.ui.marketplace.loan.funding

import android.content.Intent
import app.FundingFailedActivity
import app.FundingLoadingActivity

class FundingLoadingActivityTimerShowLoadingPage1(private val activity: FundingLoadingActivity) : (Long?) -> Unit {
    override fun invoke(t: Long?) {
        // orEmpty turns a null status into an empty string, which never equals PENDING, so no
        // screen is launched.
        if (activity.viewModel.value.fundingStatus.value.orEmpty() == "PENDING") {
            val intent = Intent(activity, FundingFailedActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.launcher.launch(intent)
        }
    }
}
