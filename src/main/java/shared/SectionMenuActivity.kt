package shared

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import app.SectionMenuViewModel
import app.payment.BankInfoModel
import app.payment.InvestmentBackgroundModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.ui.completingdatav3.LaunchFinancialDataLambda
import id.melsano.ui.completingdatav3.ObserveBankInfoLambda
import id.melsano.ui.completingdatav3.ObserveInvestmentBackgroundLambda
import androidx.viewbinding.ViewBinding
import id.melsano.ui.completingdatav3.ObserveBankDataCompleteLambda
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile
import id.melsano.ui.completingdatav3.LaunchCompletingDataSummaryLambda
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The completing-data (v3) section menu the home's "complete your data" action opens (written from
 * the callers in id/melsano/ui/completingdatav3): it caches the lender's sections as they load and
 * opens the financial section with them; the home passes the lender's completing-data status.
 */
class SectionMenuActivity : BaseActivity(R.layout.activity_section_menu) {

    val viewModel: SectionMenuViewModel by viewModel()
    var completingDataStatus = 0
    var bankInfo = BankInfoModel()
    var investmentBackground: InvestmentBackgroundModel? = null
    val viewModelLazy: Lazy<SectionMenuViewModel> = lazy { viewModel }
    val bindingHolder by lazy { ViewBindingHolder.bind(window.decorView) }
    val binding: Lazy<ViewBinding> = lazy { bindingHolder }
    var personalProfile: PersonalProfile? = null
    var personalDocument: PersonalDocumentModel? = null

    /** The summary; when it comes back sent, the sections are loaded again. */
    val summaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.loadFinancialData()
        }

    /** The financial section; when it comes back done, the sections are loaded again. */
    val financialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.loadFinancialData()
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        completingDataStatus = intent.getIntExtra("completing_data_status", 0)
        setClickListener(findViewById(R.id.ly_financial), LaunchFinancialDataLambda(this))
        observe(viewModel.bankInfoData, ObserveBankInfoLambda(this))
        observe(viewModel.investmentData) {
            ObserveInvestmentBackgroundLambda(this)(it)
            findViewById<TextView>(R.id.text_financial).setText(
                if (bankInfo.isComplete() && it.incomeSource != null) R.string.kyc_section_complete else R.string.kyc_section_incomplete
            )
        }
        observe(viewModel.bankDataComplete, ObserveBankDataCompleteLambda(this))
        setClickListener(bindingHolder.actionButton, LaunchCompletingDataSummaryLambda(this))
        viewModel.loadFinancialData()
    }

    fun setClickListener(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}
