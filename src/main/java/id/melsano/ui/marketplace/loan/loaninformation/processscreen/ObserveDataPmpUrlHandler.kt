/*
 * Opens PmpWebActivity through the activity's result launcher, passing the received string under
 * the "pmp_url" extra with the clear-top and single-top flags, then finishes ProcessScreenActivity
 * right after the launch call.
 */
package id.melsano.ui.marketplace.loan.loaninformation.processscreen

import android.content.Intent
import androidx.core.os.bundleOf
import o.PmpWebActivity
import o.ProcessScreenActivity

class ObserveDataPmpUrlHandler(private val pmpSign: ProcessScreenActivity) : (String) -> Unit {
    override fun invoke(invoke: String) {
        pmpSign.resultLauncher.run {
            val bundle = bundleOf("pmp_url" to invoke)
            val intent = Intent(pmpSign, PmpWebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtras(bundle)
            launch(intent)

            pmpSign.finish()
        }
    }
}
