/*
 * Closes the top-up screen through the activity's standard back handling.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.TopUpRdlBcaActivity

class TopUpRdlBcaBackAction(private val activity: TopUpRdlBcaActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
