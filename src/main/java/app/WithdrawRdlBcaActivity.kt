package app

import android.app.Activity
import androidx.core.widget.doAfterTextChanged
import app.network.WithdrawRdlBcaRequest
import common.RdlBcaAccountViewModel
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.setResultOK
import id.melsano.core.utils.showToast
import id.melsano.model.response.RdlInformationResponse
import id.melsano.ui.rdlbca.accountinfo.WithdrawRdlBcaAmountAction
import id.melsano.ui.rdlbca.accountinfo.WithdrawRdlBcaBackAction
import id.melsano.ui.rdlbca.accountinfo.WithdrawRdlBcaEnabledAction
import id.melsano.ui.rdlbca.accountinfo.WithdrawRdlBcaSuccessAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BCA RDL withdrawal (written from its handlers in rdlbca/accountinfo): an amount from 50,000
 * up to the balance the account screen handed on; the server's preview of it opens the
 * confirmation, whose OK closes this screen with OK too.
 */
class WithdrawRdlBcaActivity : BaseActivity<WithdrawRdlBcaBinding>() {

    val viewModel: RdlBcaAccountViewModel by viewModel()

    val rdlInfoLazy = lazy { intent?.extras?.get("RDL_BCA_INFO") as RdlInformationResponse? }

    /** The withdrawal the confirmation sends, set when the amount is submitted. */
    var withdrawRequest: WithdrawRdlBcaRequest? = null

    val withdrawLauncher = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) setResultOK()
    }

    override fun createBinding() = WithdrawRdlBcaBinding.inflate(layoutInflater)

    override fun initView() {
        with(viewBinding) {
            imvBack.setOnClick(WithdrawRdlBcaBackAction(this@WithdrawRdlBcaActivity))
            tvAvailableBalance.text = (rdlInfoLazy.value?.availableBalance ?: 0.0).toLong().formatCurrency(this@WithdrawRdlBcaActivity)
            val amountAction = WithdrawRdlBcaAmountAction(this@WithdrawRdlBcaActivity)
            etAmount.doAfterTextChanged { amountAction(it.toString()) }
            btnSubmit.setOnClick {
                val amount = etAmount.text.toString().replace(getString(R.string.currency_separator), "").toLong()
                withdrawRequest = WithdrawRdlBcaRequest(amount)
                viewModel.getWithdrawRdlBca(amount)
            }
        }
        observe(viewModel.withdrawEnabled, WithdrawRdlBcaEnabledAction(this))
        observe(viewModel.withdrawRdlBcaSuccessEvent, WithdrawRdlBcaSuccessAction(this))
        observe(viewModel.errorSubject) { showToast(it.message.orEmpty()) }
    }
}
