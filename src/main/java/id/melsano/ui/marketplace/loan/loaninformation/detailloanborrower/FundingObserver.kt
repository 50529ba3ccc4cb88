/*
 * Reacts to a funding-ready signal. On true, it logs a click-funding analytics session and opens
 * the funding screen for the current loan through fundingLauncher. On false, it does nothing.
 */
package id.melsano.ui.marketplace.loan.loaninformation.detailloanborrower

import android.content.Intent
import androidx.core.os.bundleOf
import app.Analytics
import o.AppUtils
import app.DetailLoanBorrowerActivity
import app.FundingActivity
import kotlinx.coroutines.launch

internal class FundingObserver(
    private val activity: DetailLoanBorrowerActivity,
) : (Boolean) -> Unit {

    override fun invoke(ready: Boolean) {
        if (!ready) return
        val info = activity.loanDetail.value
        // These attributes are read from the loan detail at call time, before the coroutine
        // starts. The tenor category is converted through AppUtils.tenorCategoryOf before it is
        // logged.
        val loanDetailAttribute: Array<Pair<String, Any>> = arrayOf(
            "loan number" to info.loanNumber,
            "initial borrower" to info.initialBorrower,
            "loan product" to info.loanProduct,
            "risk grade" to info.riskGrade,
            "tenor category" to AppUtils.tenorCategoryOf(info.tenorCategory),
            "industry" to info.industry,
            "payment method" to info.paymentMethod,
        )

        // Tracking runs in a coroutine launched from AppUtils.scopeOf, so starting the funding
        // screen below does not wait for the visit-count read or the tracking call.
        AppUtils.scopeOf(activity).launch {
            val visitCount = activity.preferenceManager.getVisitBorrowerPage()
            // Properties are logged in this order: page source, visit count, the propertyBasic2
            // entries, then the loan attributes, joined with array plus.
            val properties: Array<Pair<String, Any>> = arrayOf<Pair<String, Any>>(
                "page source" to "detail loan",
                "borrower info page" to visitCount,
            ) + activity.preferenceManager.propertyBasic2 + loanDetailAttribute

            Analytics.session().moEngageFundingTracking.trackSession(
                "click funding loan",
                *properties,
            )
        }

        activity.fundingLauncher.launch(
            Intent(activity, FundingActivity::class.java).apply {
                // CLEAR_TOP together with SINGLE_TOP reuses a FundingActivity already in the task
                // and removes the activities above it, instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundleOf("to_funding_activity" to activity.loanDetail.value))
            },
        )
    }
}
