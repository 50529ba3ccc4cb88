/*
 * Opens the withdrawal confirmation screen with the activity's withdrawRequest and the response as
 * extras. The response goes under "RDL_BCA_INFO", the key the information screen uses for account
 * data. Launching through withdrawLauncher lets the activity receive the confirmation screen's
 * result.
 */
package id.melsano.ui.rdlbca.accountinfo

import android.content.Intent

import androidx.core.os.bundleOf

import app.ConfirmWithdrawRdlBcaActivity
import app.WithdrawRdlBcaActivity

import id.melsano.model.response.WithdrawRdlBcaResponse

class WithdrawRdlBcaSuccessAction(private val activity: WithdrawRdlBcaActivity) : (WithdrawRdlBcaResponse) -> Unit {
    override fun invoke(response: WithdrawRdlBcaResponse) {
        val bundle = bundleOf(
            "withdraw_request" to activity.withdrawRequest,
            "RDL_BCA_INFO" to response
        )
        val intent = Intent(activity, ConfirmWithdrawRdlBcaActivity::class.java)
        intent.putExtras(bundle)
        activity.withdrawLauncher.launch(intent)
    }
}
