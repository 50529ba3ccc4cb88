package app

import android.app.Activity
import android.view.View
import id.melsano.ui.rdlbca.accountinfo.AccountInformationBcaBackAction
import id.melsano.ui.rdlbca.accountinfo.AccountInformationBcaDataAction
import id.melsano.ui.rdlbca.accountinfo.AccountInformationBcaRefreshAction
import o.AccountInformationBcaViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lender's BCA RDL account (written from its handlers in rdlbca/accountinfo): the balance and
 * account from the server, top-up and withdrawal; a finished withdrawal loads the account again.
 */
class AccountInformationBcaActivity : BaseActivity<AccountInformationBcaBinding>() {

    val viewModel: AccountInformationBcaViewModel by viewModel()

    val withdrawLauncher = registerActivityResult {
        if (it.resultCode == Activity.RESULT_OK) viewModel.refresh()
    }

    override fun createBinding() = AccountInformationBcaBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.imvBack.setOnClick(AccountInformationBcaBackAction(this))
        viewBinding.imvRefresh.setOnClick(AccountInformationBcaRefreshAction(this))
        val dataAction = AccountInformationBcaDataAction(this)
        observe(viewModel.rdlInformation) { dataAction(it!!) }
        // A failed load offers the refresh control.
        observe(viewModel.errorLiveData) {
            viewBinding.layoutRefresh.visibility = View.VISIBLE
            viewBinding.imvRefresh.visibility = View.VISIBLE
        }
        viewModel.getRdlAccountInformation()
    }
}
