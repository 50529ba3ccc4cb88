/*
 * Wraps the failed-funding screen's layout step as a no-argument function whose only action is
 * calling setResultOK on that activity.
 */
package id.melsano.ui.marketplace.loan.funding

import app.FundingFailedActivity
import id.melsano.core.utils.setResultOK

class FundingFailedActivityInitLayout1(private val activity: FundingFailedActivity) : () -> Unit {
    override fun invoke() {
        activity.setResultOK()
    }

}
