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
import app.PersonalProfileActivity
import app.payment.PersonalProfile
import id.melsano.ui.completingdatav3.ObservePersonalProfileLambda
import app.payment.PersonalDocumentModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.ui.completingdatav3.LaunchFinancialDataLambda
import id.melsano.ui.completingdatav3.ObserveBankInfoLambda
import id.melsano.ui.completingdatav3.ObserveInvestmentBackgroundLambda
import androidx.viewbinding.ViewBinding
import id.melsano.ui.completingdatav3.ObserveBankDataCompleteLambda
import id.melsano.ui.completingdatav3.ObservePersonalDocumentLambda
import id.melsano.ui.completingdatav3.StartPersonalDocumentActivityLambda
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
    var personalProfile: PersonalProfile? = null
    val viewModelLazy: Lazy<SectionMenuViewModel> = lazy { viewModel }
    val bindingHolder by lazy { ActivitySectionMenuBinding.bind(window.decorView) }
    val binding: Lazy<ViewBinding> = lazy { bindingHolder }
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

    /** The personal profile; when it comes back saved, the profile is loaded again. */
    val personalProfileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.loadPersonalProfile()
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        completingDataStatus = intent.getIntExtra("completing_data_status", 0)
        setClickListener(findViewById(R.id.ly_financial), LaunchFinancialDataLambda(this))
        observe(viewModel.bankInfoData, ObserveBankInfoLambda(this))
        observe(viewModel.investmentData, ObserveInvestmentBackgroundLambda(this))
        observe(viewModel.isFinancialInformationComplete) {
            findViewById<TextView>(R.id.text_financial).setText(if (it) R.string.kyc_section_complete else R.string.kyc_section_incomplete)
        }
        observe(viewModel.bankDataComplete, ObserveBankDataCompleteLambda(this))
        setClickListener(bindingHolder.actionButton, LaunchCompletingDataSummaryLambda(this))
        viewModel.loadFinancialData()
        setClickListener(findViewById(R.id.ly_personal_profile)) { personalProfileLauncher.launch(Intent(this, PersonalProfileActivity::class.java)) }
        observe(viewModel.personalProfileLive) {
            ObservePersonalProfileLambda(this)(it)
            findViewById<TextView>(R.id.text_personal_profile).setText(if (it.isComplete()) R.string.kyc_section_complete else R.string.kyc_section_incomplete)
        }
        viewModel.loadPersonalProfile()
        setClickListener(findViewById(R.id.ly_document), StartPersonalDocumentActivityLambda(this))
        observe(viewModel.personalDocumentData) {
            ObservePersonalDocumentLambda(this)(it)
            findViewById<TextView>(R.id.text_document).setText(if (it.isValid(false)) R.string.kyc_section_complete else R.string.kyc_section_incomplete)
        }
        viewModel.loadPersonalDocument()
    }

    /** The personal-document form opens without a result launcher: its section is loaded again on the way back. */
    override fun onRestart() {
        super.onRestart()
        viewModel.loadPersonalDocument()
    }

    fun setClickListener(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}
