/*
 * Copies the given flag straight onto the submit button's enabled state.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.WithdrawRdlBcaActivity

class WithdrawRdlBcaEnabledAction(private val activity: WithdrawRdlBcaActivity) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        with(activity.viewBinding) { btnSubmit.isEnabled = enabled }
    }
}
