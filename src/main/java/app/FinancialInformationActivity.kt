/*
 * Edits one section of the account-opening form. The section comes in through the intent, and four
 * option lists are loaded from the view model. Each list's state fills the matching option list
 * through its observer, then re-runs validation; typed edits re-run it too. A tap on a field opens
 * the shared drop-down screen with that field's option names, and the chosen name returns as a
 * FormEvent, which the formEvent observer applies. Submit is enabled only while the view model
 * reports valid and all four fields hold text.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import finance.FinancialInformationData
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.textToString
import id.melsano.openingaccount.R
import id.melsano.openingaccount.ui.registration.financialinformation.AllFieldsValidValidator
import id.melsano.openingaccount.ui.registration.financialinformation.FinancialInformationDataObserver
import id.melsano.openingaccount.ui.registration.financialinformation.FinancialInformationFailObserver
import id.melsano.openingaccount.ui.registration.financialinformation.FinancialInformationSavedObserver
import id.melsano.openingaccount.ui.registration.financialinformation.IncomeSourceListObserver
import id.melsano.openingaccount.ui.registration.financialinformation.IncomeSourceNotEmptyValidator
import id.melsano.openingaccount.ui.registration.financialinformation.IncomeSourceTextObserver
import id.melsano.openingaccount.ui.registration.financialinformation.MonthlyExpenseListObserver
import id.melsano.openingaccount.ui.registration.financialinformation.MonthlyExpenseNotEmptyValidator
import id.melsano.openingaccount.ui.registration.financialinformation.MonthlyExpenseTextObserver
import id.melsano.openingaccount.ui.registration.financialinformation.MonthlyIncomeListObserver
import id.melsano.openingaccount.ui.registration.financialinformation.MonthlyIncomeNotEmptyValidator
import id.melsano.openingaccount.ui.registration.financialinformation.MonthlyIncomeTextObserver
import id.melsano.openingaccount.ui.registration.financialinformation.ObserveDataFormEventHandler
import id.melsano.openingaccount.ui.registration.financialinformation.PurposeListObserver
import id.melsano.openingaccount.ui.registration.financialinformation.PurposeNotEmptyValidator
import id.melsano.openingaccount.ui.registration.financialinformation.PurposeTextObserver
import id.melsano.openingaccount.ui.registration.financialinformation.SubmitClickHandler
import id.melsano.openingaccount.ui.registration.financialinformation.SubmitEnabledObserver
import id.melsano.ui.common.GeneralDropDownActivity
import kotlinx.coroutines.launch
import o.MasterDataItem
import o.FinancialInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening financial section (written from its lambdas in
 * id/melsano/openingaccount/ui/registration/financialinformation): four fields picked from the
 * server's lists (income level, monthly transaction limit, source of funds, account purpose), the
 * section saved with them. The menu hands the saved section under "financial information data".
 */
class FinancialInformationActivity : BaseActivity(R.layout.activity_opening_account_financial_information) {

    /**
     * Koin's viewModel() is lazy, so the view model is created on its first use in setupViews.
     */
    val viewModel: FinancialInformationViewModel by viewModel()
    /**
     * Set in setupViews; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FinancialInformationBinding
    var financialInformationData = FinancialInformationData()
    /**
     * Filled by the list observers. pickOn keeps these same list objects and maps them at tap
     * time, so a tap lists whatever they hold at that moment.
     */
    val monthlyIncomeOptions = ArrayList<MasterDataItem>()
    val monthlyExpenseOptions = ArrayList<MasterDataItem>()
    val incomeSourceOptions = ArrayList<MasterDataItem>()
    val purposeOptions = ArrayList<MasterDataItem>()

    /**
     * Builds the event for the field whose list is open. It is set on each tap so that the single
     * shared launcher knows which field a result belongs to.
     */
    private var picking: ((String) -> FormEvent)? = null

    /** The option picked in the selection list goes to the form as an event. */
    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = result.data?.getStringExtra("activity_result")
            // Copied to a local so the non-null smart cast holds for the call below, since a var
            // property cannot be smart-cast.
            val event = picking
            // A cancelled pick, or one without "activity_result", changes nothing. For example,
            // backing out of the list keeps the field's previous value.
            if (result.resultCode == Activity.RESULT_OK && selected != null && event != null) viewModel.formEvent.value = event(selected)
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The window's decor view is the root, so findViewById finds the form's views anywhere in
        // the window.
        viewBinding = FinancialInformationBinding(window.decorView)
        observe(viewModel.financialInformation, FinancialInformationDataObserver(this))
        // With no extra under "financial information data", the form starts from an empty
        // FinancialInformationData.
        viewModel.financialInformation.value = intent.getParcelableExtra("financial information data") ?: FinancialInformationData()
        // Validation runs after the list observer, so it sees the form as that observer left it.
        // The other three lists follow the same order.
        observe(viewModel.incomeLevelsState) { MonthlyIncomeListObserver(this)(it); viewModel.updateValidation() }
        observe(viewModel.transactionLimitsState) { MonthlyExpenseListObserver(this)(it); viewModel.updateValidation() }
        observe(viewModel.sourceOfFundsState) { IncomeSourceListObserver(this)(it); viewModel.updateValidation() }
        observe(viewModel.accountPurposesState) { PurposeListObserver(this)(it); viewModel.updateValidation() }
        observe(viewModel.monthlyIncomeMessage, MonthlyIncomeTextObserver(this))
        observe(viewModel.monthlyExpenseMessage, MonthlyExpenseTextObserver(this))
        observe(viewModel.incomeSourceMessage, IncomeSourceTextObserver(this))
        observe(viewModel.incomeLevelsMessage, PurposeTextObserver(this))
        observe(viewModel.formEvent, ObserveDataFormEventHandler(this, viewModel))
        // Both conditions must hold. For example, if isValid is true but the purpose field is
        // still blank, the result is false and submit stays disabled.
        observe(viewModel.isValid) { SubmitEnabledObserver(viewBinding)(it && fieldsFilled()) }
        observe(viewModel.financialInformationData, FinancialInformationSavedObserver(this))
        observe(viewModel.summaryMessage, FinancialInformationFailObserver)
        // updateValidation runs on every text change in the four fields, whether typed or set
        // after a pick.
        listOf(viewBinding.etMonthlyincome, viewBinding.etMonthlyexpense, viewBinding.etIncomesource, viewBinding.etOpeningaccountpurpose)
            .forEach { field -> field.doAfterTextChanged { viewModel.updateValidation() } }
        pickOn(viewBinding.etMonthlyincome, R.string.openacc_monthly_income, monthlyIncomeOptions) { FormEvent.MonthlyIncomeChanged(it) }
        pickOn(viewBinding.etMonthlyexpense, R.string.openacc_monthly_expense, monthlyExpenseOptions) { FormEvent.MonthlyExpenseChanged(it) }
        pickOn(viewBinding.etIncomesource, R.string.openacc_income_source, incomeSourceOptions) { FormEvent.IncomeSourceChanged(it) }
        pickOn(viewBinding.etOpeningaccountpurpose, R.string.openacc_account_purpose, purposeOptions) { FormEvent.PurposeChanged(it) }
        viewBinding.btnSubmit.setOnClickListener { SubmitClickHandler(this)() }
        // The four loads are started in this order from one coroutine tied to the activity's
        // lifecycle, so that coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.getIncomeLevels()
            viewModel.getTransactionLimits()
            viewModel.getSourceOfFunds()
            viewModel.getAccountPurposes()
        }
    }

    /**
     * True only when each of the four fields' text passes its not-empty validator. The text is
     * read at call time, so the result reflects the fields at the moment isValid emits.
     */
    private fun fieldsFilled() = AllFieldsValidValidator(
        MonthlyIncomeNotEmptyValidator(FieldValue(viewBinding.etMonthlyincome.textToString())),
        MonthlyExpenseNotEmptyValidator(FieldValue(viewBinding.etMonthlyexpense.textToString())),
        IncomeSourceNotEmptyValidator(FieldValue(viewBinding.etIncomesource.textToString())),
        PurposeNotEmptyValidator(FieldValue(viewBinding.etOpeningaccountpurpose.textToString()))
    )

    /** A tap on the field lists its options; the pick comes back as the field's form event. */
    private fun pickOn(field: EditText, title: Int, options: List<MasterDataItem>, event: (String) -> FormEvent) {
        // Not focusable, so the field cannot be typed into, and a tap reaches the click listener
        // instead of opening the keyboard.
        field.isFocusable = false
        field.setOnClickListener {
            // Recorded before launching, so the launcher callback can build the event for this
            // field.
            picking = event
            // Only display names are sent, copied into an ArrayList the bundle can carry. The pick
            // therefore comes back as a name, not as a MasterDataItem.
            val extras = bundleOf("page_title" to getString(title), "list_data" to ArrayList(options.map { it.name }))
            pickLauncher.launch(Intent(this, GeneralDropDownActivity::class.java).putExtras(extras))
        }
    }
}
