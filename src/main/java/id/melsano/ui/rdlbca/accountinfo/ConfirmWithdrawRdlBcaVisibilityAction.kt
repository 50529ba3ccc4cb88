/*
 * When passed true, switches the flipper to its second child and rebinds the back icon to set an
 * OK result. When passed false, it leaves the screen unchanged.
 */
package id.melsano.ui.rdlbca.accountinfo

import app.ConfirmWithdrawRdlBcaActivity

import id.melsano.core.utils.setResultOK

class ConfirmWithdrawRdlBcaVisibilityAction(private val activity: ConfirmWithdrawRdlBcaActivity) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            activity.viewBinding.flipper.displayedChild = 1
            with(activity) {
                viewBinding.imvBack.setOnClick {
                    activity.setResultOK()
                }
            }
        }
    }
}
