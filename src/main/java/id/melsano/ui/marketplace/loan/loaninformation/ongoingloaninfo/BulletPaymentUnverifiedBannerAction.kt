/*
 * Unverified banner action for bullet payment: starts home first, then finishAffinity finishes
 * this activity and those below it in the task with the same affinity.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import android.content.Intent
import app.BulletPaymentActivity
import app.HomeActivity

internal class BulletPaymentUnverifiedBannerAction(
    private val activity: BulletPaymentActivity
) : () -> Unit {

    override fun invoke() {
        openHome()
    }

    private fun openHome() {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finishAffinity()
    }
}
