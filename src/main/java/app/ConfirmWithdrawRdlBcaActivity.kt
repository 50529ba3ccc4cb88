/*
 * Shows a withdrawal preview passed in by the caller and sends the withdrawal when the user
 * confirms. initView reads two intent extras, fills the preview fields and wires the submit button
 * to the view model's withdrawRdlBca. After that, the view model's subjects drive the screen:
 * success goes to a visibility action and errors to a toast.
 */
package app

import app.network.WithdrawRdlBcaRequest
import common.RdlBcaAccountViewModel
import id.melsano.core.utils.showToast
import id.melsano.model.response.WithdrawRdlBcaResponse
import id.melsano.ui.rdlbca.accountinfo.ConfirmWithdrawRdlBcaBackAction
import id.melsano.ui.rdlbca.accountinfo.ConfirmWithdrawRdlBcaVisibilityAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BCA RDL withdrawal's confirmation (written from its handlers in rdlbca/accountinfo): the
 * server's preview (account, amount, fee); confirming sends the withdrawal and, once the server
 * takes it, shows the result page.
 */
class ConfirmWithdrawRdlBcaActivity : BaseActivity<ConfirmWithdrawRdlBcaBinding>() {

    val viewModel: RdlBcaAccountViewModel by viewModel()

    override fun createBinding() = ConfirmWithdrawRdlBcaBinding.inflate(layoutInflater)

    override fun initView() {
        // The caller must put the request under "withdraw_request"; without it, this non-null cast
        // throws and the screen fails to open.
        val request = intent.extras?.get("withdraw_request") as WithdrawRdlBcaRequest
        // The preview may be absent; each field below then gets null text and shows nothing.
        val preview = intent.extras?.get("RDL_BCA_INFO") as WithdrawRdlBcaResponse?
        with(viewBinding) {
            imvBack.setOnClick(ConfirmWithdrawRdlBcaBackAction(this@ConfirmWithdrawRdlBcaActivity))
            tvBankName.text = preview?.bankInfo?.bankName
            tvAccountNumber.text = preview?.bankInfo?.accountNumber
            tvWithdrawalAmount.text = preview?.withdrawalAmount
            tvWithdrawalFee.text = preview?.withdrawalFee
            tvNettAmount.text = preview?.nettWithdrawalFeeAmount
            // The request sent is the one taken from the intent, not one rebuilt from the preview
            // shown on screen.
            btnSubmit.setOnClick { viewModel.withdrawRdlBca(request) }
        }
        observe(viewModel.successSubject, ConfirmWithdrawRdlBcaVisibilityAction(this))
        observe(viewModel.errorSubject) { showToast(it.message.orEmpty()) }
    }
}
