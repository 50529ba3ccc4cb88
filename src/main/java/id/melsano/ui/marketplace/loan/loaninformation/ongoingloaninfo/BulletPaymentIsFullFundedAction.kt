/*
 * Banner click action that sets an OK result on the bullet payment activity with a bundle holding
 * is_funded true; the activity is not finished here.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import androidx.core.os.bundleOf
import app.BulletPaymentActivity
import id.melsano.core.utils.setResultOKWithBundle

internal class BulletPaymentIsFullFundedAction(
    private val activity: BulletPaymentActivity
) : () -> Unit {

    override fun invoke() {
        setFundedResult()
    }

    private fun setFundedResult() {
        activity.setResultOKWithBundle(
            bundleOf("is_funded" to true)
        )
    }
}
