/*
 * Routes back on the withdrawal confirmation screen through the dispatcher, so registered
 * callbacks run first.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.ConfirmWithdrawRdlBcaActivity

class ConfirmWithdrawRdlBcaBackAction(private val activity: ConfirmWithdrawRdlBcaActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
