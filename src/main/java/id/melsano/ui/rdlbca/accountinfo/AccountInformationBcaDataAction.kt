/*
 * Fills the BCA account information screen from an RdlInformationResponse. It hides the refresh
 * controls, writes the balance, account and bank details, and then wires the top-up and withdrawal
 * buttons. Both buttons pass the same response on under the "RDL_BCA_INFO" extra key. Only
 * withdrawal goes through the activity's withdrawLauncher, so only that path can return a result
 * here.
 */
package id.melsano.ui.rdlbca.accountinfo

import android.content.Intent

import androidx.core.os.bundleOf

import app.AccountInformationBcaActivity
import app.TopUpRdlBcaActivity
import app.WithdrawRdlBcaActivity

import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.RdlInformationResponse

class AccountInformationBcaDataAction(private val activity: AccountInformationBcaActivity) : (RdlInformationResponse) -> Unit {
    override fun invoke(info: RdlInformationResponse) {
        with(activity.viewBinding) {
            imvRefresh.gone()
            layoutRefresh.gone()
            val availableBalance = info.availableBalance
            // A null balance shows "-". Otherwise toLong drops any fraction, so 1250.75 is
            // formatted as 1250.
            tvAvailableBalance.text = if (availableBalance != null) availableBalance.toLong().formatCurrency(activity) else "-"
            tvAccountNumber.text = info.bankAccountNumber
            tvAccountHolder.text = info.bankHolderName
            // The account number and holder are written twice, once for the summary views and once
            // for the detail views.
            tvAccountNumberDetail.text = info.bankAccountNumber
            tvAccountHolderDetail.text = info.bankHolderName
            tvBankName.text = info.bankName.orEmptyData()

            // Click handlers are registered through the activity's helper
            with(activity) {
                btnTopUp.setOnClick {
                    val bundle = bundleOf("RDL_BCA_INFO" to info)
                    val intent = Intent(activity, TopUpRdlBcaActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
                btnWithdrawal.setOnClick {
                    val bundle = bundleOf("RDL_BCA_INFO" to info)
                    val intent = Intent(activity, WithdrawRdlBcaActivity::class.java)
                    intent.putExtras(bundle)
                    activity.withdrawLauncher.launch(intent)
                }
            }
        }
    }
}
