package o

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import common.SectionMenuBcaViewModel
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.model.response.RdlBcaPersonalInformation
import id.melsano.ui.rdlbca.FinancialEnabledObserver
import id.melsano.ui.rdlbca.FinancialInfoObserver
import id.melsano.ui.rdlbca.FinancialStatusObserver
import id.melsano.ui.rdlbca.FinishActivityAction
import id.melsano.ui.rdlbca.OccupationInfoObserver
import id.melsano.ui.rdlbca.OccupationStatusObserver
import id.melsano.ui.rdlbca.PersonalInfoObserver
import id.melsano.ui.rdlbca.PersonalStatusObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BCA RDL registration's section menu (written from its observers and click actions): the
 * personal, occupation and financial sections load from the server one after the other as each is
 * complete; a loaded section opens its form, and the submit button follows all three and opens the
 * summary.
 */
class SectionMenuBcaActivity : AppCompatActivity() {
    val viewModel: SectionMenuBcaViewModel by viewModel()
    val preferenceManager: PreferenceManager by inject()
    lateinit var binding: SectionMenuBcaBinding

    var personalInformation: RdlBcaPersonalInformation? = null
    var occupationInformation: RdlBcaOccupationInformation? = null
    var financialInformation: RdlBcaFinancialInformation? = null

    /** The three sections' forms; a form saved loads its section again. */
    val personalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.getPersonalInformation()
    }
    val occupationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.getOccupationInformation()
    }
    val financialLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.getFinancialInformation()
    }

    fun View.setupClick(action: () -> Unit) = setOnClickListener { action() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SectionMenuBcaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imvBack.setupClick(FinishActivityAction(this))
        // The personal form opens with the section as last loaded (none before the first load).
        binding.menuPersonalInformation.setupClick {
            personalLauncher.launch(Intent(this, PersonalInformationActivity::class.java)
                .putExtras(bundleOf("bca_personal_information" to personalInformation)))
        }
        // With all three sections complete, the summary opens with them.
        binding.submitButton.setupClick {
            startActivity(Intent(this, ActivityScope::class.java).putExtras(bundleOf("bca_personal_information" to personalInformation,
                "bca_occupation_information" to occupationInformation, "bca_financial_information" to financialInformation)))
        }
        with(viewModel) {
            personalInformationState.observe(this@SectionMenuBcaActivity, PersonalInfoObserver(this@SectionMenuBcaActivity))
            occupationInformation.observe(this@SectionMenuBcaActivity, OccupationInfoObserver(this@SectionMenuBcaActivity, this))
            financialInformation.observe(this@SectionMenuBcaActivity, FinancialInfoObserver(this@SectionMenuBcaActivity, this))
            personalInfoComplete.observe(this@SectionMenuBcaActivity, PersonalStatusObserver(this@SectionMenuBcaActivity, this))
            occupationInfoComplete.observe(this@SectionMenuBcaActivity, OccupationStatusObserver(this@SectionMenuBcaActivity, this))
            financialInfoComplete.observe(this@SectionMenuBcaActivity, FinancialStatusObserver(this@SectionMenuBcaActivity))
            allComplete.observe(this@SectionMenuBcaActivity, FinancialEnabledObserver(this@SectionMenuBcaActivity))
            errorResponse.observe(this@SectionMenuBcaActivity) { showToast(it.message.orEmpty()) }
            getPersonalInformation()
        }
    }
}
