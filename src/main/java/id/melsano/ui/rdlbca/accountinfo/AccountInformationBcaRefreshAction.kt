/*
 * Asks the activity's view model to reload through refresh(); no view is touched here directly.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.AccountInformationBcaActivity

class AccountInformationBcaRefreshAction(private val activity: AccountInformationBcaActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refresh()
    }
}
