/*
 * Shows the account-opening data for a last check before it is sent. setupViews builds the view
 * binding and observes each view-model field through a setter that receives this activity. It then
 * wires the section headers, the two confirmation rows and the submit button to handlers, and asks
 * the view model to load. The handlers reach the binding and the expand flags through the activity
 * they are given.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import id.melsano.openingaccount.ui.registration.confirmationdata.AddressCheckListener
import id.melsano.openingaccount.ui.registration.confirmationdata.FinancialDataTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.MonthlyIncomeTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.TotalAssetTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.SourceOfFundTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.CityTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.OccupationTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.EmployerTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.IncomeTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.ObserveCheckBoxOne
import id.melsano.openingaccount.ui.registration.confirmationdata.ObserveCheckBoxTwo
import id.melsano.openingaccount.ui.registration.confirmationdata.ObserveFailureTracking
import id.melsano.openingaccount.ui.registration.confirmationdata.ObserveSuccessNavigation
import id.melsano.openingaccount.ui.registration.confirmationdata.FullNameTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.AddressTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.ProvinceTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.ZipCodeTextSetter
import id.melsano.openingaccount.ui.registration.confirmationdata.PreviewImageAction
import id.melsano.openingaccount.ui.registration.confirmationdata.SecondCheckListener
import id.melsano.openingaccount.ui.registration.confirmationdata.SubmitClickAction
import id.melsano.openingaccount.ui.registration.confirmationdata.ToggleSectionFinancial
import id.melsano.openingaccount.ui.registration.confirmationdata.ToggleSectionJob
import id.melsano.openingaccount.ui.registration.confirmationdata.ToggleSectionPersonal
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening confirmation (written from its handlers in
 * id/melsano/openingaccount/ui/registration/confirmationdata): the three sections as the server
 * holds them, each folding open, the selfie opening its preview; the two boxes; the submit, whose success opens the success screen.
 */
class ConfirmationDataActivity : BaseActivity(R.layout.activity_opening_account_confirmation) {

    /**
     * Koin's lazy lookup; setupViews reads value before anything observes the view model.
     */
    val viewModel: Lazy<ConfirmationDataViewModel> = viewModel()
    /**
     * Set at the top of setupViews; as with any lateinit, reading it before then throws.
     */
    lateinit var binding: ConfirmationDataBinding
    /**
     * Each section starts expanded; the flags sit on the activity, which the toggle handlers
     * receive.
     */
    var personalExpanded = true
    var jobExpanded = true
    var financialExpanded = true

    /** The success screen; coming back from it ends the flow. */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The success screen's result code and data are ignored: any return from it, a back
            // press included, reports RESULT_OK to this screen's caller.
            setResult(Activity.RESULT_OK)
            finish()
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The local name shadows the field while the also block assigns the field, so the lambdas
        // below and the handlers share one instance. Views are looked up under the window's decor
        // view, so the content layout must already be set.
        val binding = ConfirmationDataBinding(window.decorView).also { binding = it }
        val viewModel = viewModel.value
        observe(viewModel.fullName, FullNameTextSetter(this))
        observe(viewModel.address, AddressTextSetter(this))
        observe(viewModel.domicileProvinceName, ProvinceTextSetter(this))
        observe(viewModel.postalCode, ZipCodeTextSetter(this))
        observe(viewModel.domicileCityName, CityTextSetter(this))
        // The click listener is replaced on every new selfie value, so the preview opens the
        // latest file. Until a value arrives, this code sets no listener on the image.
        observe(viewModel.selfieFile) { file -> binding.selfieImage.setOnClickListener { PreviewImageAction(this, file, false)() } }
        observe(viewModel.occupationName, OccupationTextSetter(this))
        observe(viewModel.officeName, EmployerTextSetter(this))
        observe(viewModel.officeCityName, IncomeTextSetter(this))
        observe(viewModel.accountPurposeName, FinancialDataTextSetter(this))
        observe(viewModel.monthlyIncome, MonthlyIncomeTextSetter(this))
        observe(viewModel.monthlyExpense, TotalAssetTextSetter(this))
        observe(viewModel.incomeSourceName, SourceOfFundTextSetter(this))
        observe(viewModel.addressEnabledState, ObserveCheckBoxOne(this))
        observe(viewModel.secondaryEnabledState, ObserveCheckBoxTwo(this))
        observe(viewModel.successStatus, ObserveSuccessNavigation(this))
        // The error message has two observers: this one passes it to failure tracking, and the
        // next shows it as a short toast.
        observe(viewModel.errorMessage, ObserveFailureTracking)
        observe(viewModel.errorMessage) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        // Submit is disabled while loading is true, so taps during that time reach no handler.
        observe(viewModel.loading) { binding.submitButton.isEnabled = !it }
        // Each tap builds a fresh handler with the activity and binding and runs it at once.
        binding.personalHeader.setOnClickListener { ToggleSectionPersonal(this, binding)() }
        binding.jobHeader.setOnClickListener { ToggleSectionJob(this, binding)() }
        binding.financialHeader.setOnClickListener { ToggleSectionFinancial(this, binding)() }
        binding.sameAddressRow.setOnClickListener { AddressCheckListener(this, binding)() }
        binding.secondaryRow.setOnClickListener { SecondCheckListener(this, binding)() }
        binding.submitButton.setOnClickListener { SubmitClickAction(this, binding)() }
        // Loading starts only after every observer is in place, so the fetched values flow into
        // the setters above.
        viewModel.loadData()
    }
}
