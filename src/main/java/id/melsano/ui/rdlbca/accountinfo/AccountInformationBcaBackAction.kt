/*
 * Closes the BCA account information screen by handing off to the activity's standard back
 * handling.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.AccountInformationBcaActivity

class AccountInformationBcaBackAction(private val activity: AccountInformationBcaActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
