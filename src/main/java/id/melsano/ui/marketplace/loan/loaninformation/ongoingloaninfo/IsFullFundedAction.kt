/*
 * Banner click action that sets this screen's result to OK with an is_funded flag of true for the
 * caller to read.
 */
package id.melsano.ui.marketplace.loan.loaninformation.ongoingloaninfo

import androidx.core.os.bundleOf
import app.InstallmentPaymentActivity
import id.melsano.core.utils.setResultOKWithBundle

internal class IsFullFundedAction(
    private val activity: InstallmentPaymentActivity,
) : () -> Unit {

    override fun invoke() {
        activity.setResultOKWithBundle(
            bundleOf("is_funded" to true)
        )
    }
}
