/*
 * Unverified banner click action: it starts the home screen first, then finishAffinity closes this
 * activity and those beneath it in the task that share its affinity.
 */
package id.melsano.ui.marketplace.loan.loaninformation.financialreport

import android.content.Intent
import app.FinancialReportActivity
import app.HomeActivity

internal class FinancialReportUnverifiedBannerAction(
    private val activity: FinancialReportActivity
) : () -> Unit {

    override fun invoke() {
        openHome()
    }

    private fun openHome() {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finishAffinity()
    }
}
