/*
 * Routes back on the withdrawal screen through the dispatcher, so registered callbacks run first.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.WithdrawRdlBcaActivity

class WithdrawRdlBcaBackAction(private val activity: WithdrawRdlBcaActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
