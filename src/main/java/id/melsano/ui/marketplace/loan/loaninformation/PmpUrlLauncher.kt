/*
 * Launches PmpPaymentActivity through the activity's pmpLauncher, passing the given URL as the
 * pmp_url extra.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import androidx.core.os.bundleOf
import o.PmpPaymentActivity

/** Opens the PMP page for the given URL. */
class PmpUrlLauncher(
    private val activity: LoanInformationActivity,
) : (String) -> Unit {
    override fun invoke(value: String) = with(activity) {
        val params = bundleOf(
            "pmp_url" to value,
        )
        pmpLauncher.launch(
            Intent(
                this,
                PmpPaymentActivity::class.java,
            ).apply {
                // SINGLE_TOP with CLEAR_TOP reuses an existing PmpPaymentActivity in the task and
                // clears the activities above it, instead of stacking a new copy.
                this.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(params)
            },
        )
    }
}
