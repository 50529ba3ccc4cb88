/*
 * Routes each funding status string to the next step. SUCCESS opens the success screen with the
 * funding response, tracking properties, loan rate model and loan detail as extras. FAILED opens
 * the failed screen with no extras. PENDING starts a timer whose callback runs the status check
 * again. Any other string, an empty one included, matches no branch and does nothing. Both screens
 * are opened through the activity's launcher, and the timer's disposable is kept in the activity's
 * disposables.
 */
package id.melsano.ui.marketplace.loan.funding

import android.content.Intent
import androidx.core.os.bundleOf
import app.FundingFailedActivity
import app.FundingLoadingActivity
import app.FundingSuccessActivity
import o.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class FundingLoadingActivityObserveData1(private val activity: FundingLoadingActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        when (it) {
            "SUCCESS" -> {
                // A null loan rate model is stored as an empty string, while the other three
                // values go into the bundle as they are, nulls included.
                val bundle = bundleOf(
                    "funding_success" to activity.fundingResponse.value,
                    "tracking_property" to activity.trackingProperties.value,
                    "loan_rate_model" to (activity.loanRateModel.value ?: ""),
                    "loan_detail" to activity.loanDetail.value
                )
                val intent = Intent(activity, FundingSuccessActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings back an existing copy of the target screen in
                // the task and drops the activities above it, instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtras(bundle)
                activity.launcher.launch(intent)
            }

            "FAILED" -> {
                val intent = Intent(activity, FundingFailedActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.launcher.launch(intent)
            }

            "PENDING" -> {
                // Checks the funding status again after five seconds
                val disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FundingLoadingActivityTimerCheckApi1(activity))
                // Keeping the disposable in this collection means that clearing it also cancels a
                // timer that has not fired yet.
                activity.disposables.add(disposable)
            }
        }
    }
}
