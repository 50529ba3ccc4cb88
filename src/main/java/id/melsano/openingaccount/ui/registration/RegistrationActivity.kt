package id.melsano.openingaccount.ui.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.personal.ApiUserInfo
import app.personal.JobInformation
import finance.FinancialInformationData
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import androidx.core.os.bundleOf
import o.ConfirmationDataActivity
import o.RegistrationPersonalActivity
import o.RegistrationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening menu (written from its handlers in this package): it loads the personal, job
 * and financial sections the server holds; the personal section opens its hub
 * (o.RegistrationPersonalActivity); a complete personal section opens the job card, a
 * complete job section the financial card, and all three the submit button, which opens the
 * confirmation. A section screen that
 * comes back saved loads the sections again.
 */
class RegistrationActivity : BaseActivity(R.layout.activity_opening_account_registration) {

    val viewModel: RegistrationViewModel by viewModel()
    lateinit var binding: RegistrationBinding
    var userInfo: ApiUserInfo? = null
    var jobInformation: JobInformation? = null
    var financialInformation: FinancialInformationData? = null

    /** The personal section's hub; a section it sent loads the sections again. */
    val personalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.loadData()
        }

    val jobLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.loadData()
        }

    val financialLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.loadData()
        }

    /** The confirmation; a submitted opening ends the menu. */
    val confirmationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) finish()
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = RegistrationBinding(window.decorView)
        observe(viewModel.personalInfoLiveData, ObserveUserInfoHandler(this))
        observe(viewModel.jobInformation, ObserveJobInfoHandler(this))
        observe(viewModel.financialInformation, ObserveFinancialInfoHandler(this))
        observe(viewModel.isPersonalInfoValid, ObserveJobStateHandler(this))
        observe(viewModel.isJobInfoValid) { refreshMenus(this) }
        observe(viewModel.isFinancialInfoValid, ObserveFinancialStateHandler(this))
        observe(viewModel.isFinancialInfoValid) {
            ObserveSubmitHandler(this)(it && viewModel.isPersonalInfoValid.value == true && viewModel.isJobInfoValid.value == true)
        }
        setMenuClickable(binding.personalCard) {
            personalLauncher.launch(Intent(this, RegistrationPersonalActivity::class.java).putExtras(bundleOf("personal information data" to userInfo)))
        }
        binding.submitButton.setOnClickListener { confirmationLauncher.launch(Intent(this, ConfirmationDataActivity::class.java)) }
        viewModel.loadData()
    }

    fun setMenuClickable(view: View, action: () -> Unit) {
        view.isClickable = true
        view.setOnClickListener { action() }
    }

    /** The menu's views the handlers set. */
    class RegistrationBinding(root: View) {
        val personalCard: View = root.findViewById(R.id.personal_card)
        val jobCard: View = root.findViewById(R.id.job_card)
        val jobIcon: ImageView = root.findViewById(R.id.job_icon)
        val jobTitle: TextView = root.findViewById(R.id.job_title)
        val jobArrow: ImageView = root.findViewById(R.id.job_arrow)
        val financialCard: View = root.findViewById(R.id.financial_card)
        val financialIcon: ImageView = root.findViewById(R.id.financial_icon)
        val financialArrow: ImageView = root.findViewById(R.id.financial_arrow)
        val submitButton: Button = root.findViewById(R.id.submit_button)
    }

    companion object {
        /** The financial card opens once the job section is complete. */
        fun refreshMenus(activity: RegistrationActivity) {
            if (activity.viewModel.isJobInfoValid.value == true) {
                activity.setMenuClickable(activity.binding.financialCard, FinancialMenuClickAction(activity))
            }
        }
    }
}
