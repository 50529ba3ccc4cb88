/*
 * Callback that launches PmpSignResultActivity with the clear-top and single-top flags through the
 * activity's result launcher, then finishes ProcessScreenActivity right after the launch call.
 */
package id.melsano.ui.marketplace.loan.loaninformation.processscreen

import android.content.Intent
import o.PmpSignResultActivity
import o.ProcessScreenActivity

class ShowBottomSheetOpenHandler(private val pmpSign: ProcessScreenActivity) : () -> Unit {
    override fun invoke() {
        pmpSign.run {
            val intent = Intent(this, PmpSignResultActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            resultLauncher.launch(intent)
            finish()
        }
    }
}
