/*
 * Shows the loans passed under "compare_list" in three slots. setupView attaches every observer
 * (loan list, simulation result, selected loans, PMP link and status, amount checks, errors) and
 * wires the listeners, then seeds loanList last. The amount field and submit button go through
 * their listeners, and each slot's check button has its own selection listener. handleSelectedLoan
 * starts the funding screen for a chosen loan. Returns from the PMP screens refresh PMP status in
 * the view model.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import common.CompareLoanHost
import core.LoanDetailCompareViewModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.marketplace.loan.compare.AmountChangedListener
import id.melsano.ui.marketplace.loan.compare.CancelCompareLoanTracking
import id.melsano.ui.marketplace.loan.compare.FundingLoanTracking
import id.melsano.ui.marketplace.loan.compare.LoanCompareObserver
import id.melsano.ui.marketplace.loan.compare.LoanDetailCompareActivityObserveData1_2
import id.melsano.ui.marketplace.loan.compare.LoanDetailCompareActivityObserveData1_3
import id.melsano.ui.marketplace.loan.compare.LoanDetailCompareActivityObserveData1_4
import id.melsano.ui.marketplace.loan.compare.LoanDetailCompareActivityObserveData1_5
import id.melsano.ui.marketplace.loan.compare.LoanDetailCompareActivityObserveValidation1_1
import id.melsano.ui.marketplace.loan.compare.LoanDetailCompareActivityObserveValidation1_2
import id.melsano.ui.marketplace.loan.compare.SelectFirstLoanListener
import id.melsano.ui.marketplace.loan.compare.SelectLoanCompareTracking
import id.melsano.ui.marketplace.loan.compare.SelectSecondLoanListener
import id.melsano.ui.marketplace.loan.compare.SelectThirdLoanListener
import id.melsano.ui.marketplace.loan.compare.SubmitAmountListener
import id.melsano.ui.marketplace.loan.compare.UncheckSelectedLoanTracking
import id.melsano.ui.marketplace.loan.compare.ViewDetailLoanTracking
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The loans picked for comparison ("compare_list") side by side: an amount tried on all of them
 * at once (the bulk simulation), and a button per loan that funds it once the PMP is signed.
 */
class LoanDetailCompareActivity : BaseActivity() {
    /**
     * Created lazily through Koin on first use, which happens when setupView attaches the
     * observers.
     */
    val viewModel by lazy { getViewModel<LoanDetailCompareViewModel>() }
    /**
     * Set in setupView; the panel and display helpers below read it and need it set.
     */
    lateinit var binding: ActivityLoanDetailCompareBinding
    /**
     * Its current value is copied into each new CompareLoanHost, so a change affects only hosts
     * built afterwards.
     */
    var amountEdited = false

    /** Shown instead of selecting a loan while the lender's data must be renewed (APU-PPT). */
    val apuPptDialog by lazy {
        CustomDialog(this, getString(R.string.completingdata_apuppt_alert_title), "", R.drawable.ic_warning,
            getString(R.string.completingdata_apuppt_alert_yes))
    }

    /**
     * Whatever this screen returns is ignored.
     */
    val loanDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * PMP status is refreshed only when signing reports success; a cancelled signing leaves the
     * status unchanged.
     */
    val signPmpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.updatePmpStatus()
    }
    /**
     * Unlike signing, this refreshes on any return, whatever the result code.
     */
    val pmpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.updatePmpStatus()
    }

    /**
     * Builds a new host on each read. The view model and preference manager are passed as lazy
     * values, so they are resolved only when the tracking code uses them.
     */
    private val compareHost get() = CompareLoanHost(lazy { viewModel }, amountEdited, lazy { preferenceManager })

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityLoanDetailCompareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe(viewModel.loanList, LoanCompareObserver(this))
        observe(viewModel.bulkSimulationResult, LoanDetailCompareActivityObserveData1_2(this))
        observe(viewModel.selectedLoansLiveData, LoanDetailCompareActivityObserveData1_3(this))
        observe(viewModel.pmpLink, LoanDetailCompareActivityObserveData1_4(this))
        observe(viewModel.isPmpRegistered, LoanDetailCompareActivityObserveData1_5(this))
        observe(viewModel.amountMultipleCheck, LoanDetailCompareActivityObserveValidation1_1(this))
        observe(viewModel.amountInvalid, LoanDetailCompareActivityObserveValidation1_2(this))
        // Errors reuse the validation line and are always shown.
        observe(viewModel.errorEvent) { showValidationError(it.message.orEmpty(), true) }

        // Each edit goes to the amount listener as plain text.
        binding.etFundingAmount.doAfterTextChanged { AmountChangedListener(this)(it.toString()) }
        binding.submitButton.setOnClickListener { SubmitAmountListener(binding, this)() }
        binding.loan1Check.setOnClickListener { SelectFirstLoanListener(this)() }
        binding.loan2Check.setOnClickListener { SelectSecondLoanListener(this)() }
        binding.loan3Check.setOnClickListener { SelectThirdLoanListener(this)() }
        // The first slot has no close button; only slots two and three (indices 1 and 2) can be
        // removed.
        binding.ivClose1.gone()
        binding.ivClose2.setOnClickListener { uncheckLoan(1) }
        binding.ivClose3.setOnClickListener { uncheckLoan(2) }

        // Seeded after every observer is attached. A missing extra gives an empty comparison.
        @Suppress("DEPRECATION")
        viewModel.loanList.value = intent.getParcelableArrayListExtra<MarketplaceLoanModel>("compare_list") ?: ArrayList()
    }

    /** Takes the loan at [position] out of the comparison; its panel is then hidden. */
    private fun uncheckLoan(position: Int) {
        // If there is no list yet, there is nothing to uncheck.
        val loans = viewModel.loanList.value ?: return
        // getOrNull ignores an index past the end. For example, with two loans, uncheckLoan(2)
        // changes no loan but still posts the list again.
        loans.getOrNull(position)?.isChecked = false
        // Assigning the same list object again makes LiveData notify its observers, which changing
        // the item alone does not do.
        viewModel.loanList.value = loans
    }

    /** Puts [amount] in every result column; the calculation can be asked only while [enabled]. */
    fun setAmountDisplay(amount: String, enabled: Boolean) {
        // For example, setAmountDisplay("-", false) fills every cell with "-" and disables submit.
        binding.submitButton.isEnabled = enabled
        with(binding) {
            // Four figures for each of the three loan columns, twelve cells in all, each set to
            // the same text.
            listOf(profit0, lsf0, tax0, profitNett0, profit1, lsf1, tax1, profitNett1, profit2, lsf2, tax2, profitNett2)
                .forEach { it.text = amount }
        }
    }

    fun showValidationError(message: String, show: Boolean) {
        binding.tvError.text = message
        // GONE rather than INVISIBLE, so the hidden error line takes no space.
        binding.tvError.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateLoan(loan: MarketplaceLoanModel) {
        // Runs in the activity's lifecycle scope, so the tracking is cancelled if the screen is
        // destroyed first.
        lifecycleScope.launch { SelectLoanCompareTracking(compareHost).invokeSuspend() }
    }

    fun selectLoan(loan: MarketplaceLoanModel) {
        lifecycleScope.launch { ViewDetailLoanTracking(loan).invokeSuspend() }
    }

    fun bindClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }

    /**
     * A suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun trackUncheckSelectedLoan() = UncheckSelectedLoanTracking().invokeSuspend()

    /**
     * Replaces slot two with its empty placeholder and disables its check button, so a hidden slot
     * cannot be selected.
     */
    fun hideLoan2Panel() = with(binding) {
        selectedLoan2.gone()
        ivClose2.gone()
        emptyLoan2.visible()
        loan2Check.isEnabled = false
    }

    fun hideLoan3Panel() = with(binding) {
        selectedLoan3.gone()
        ivClose3.gone()
        emptyLoan3.visible()
        loan3Check.isEnabled = false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Tracking is launched before the default back handling closes the screen. Because
        // lifecycleScope is cancelled on destroy, the tracking may not finish if it suspends.
        lifecycleScope.launch { CancelCompareLoanTracking(compareHost).invokeSuspend() }
        super.onBackPressed()
    }

    companion object {
        /** Funds [loan]: its funding form opens. */
        @JvmStatic
        fun handleSelectedLoan(activity: LoanDetailCompareActivity, loan: MarketplaceLoanModel?) {
            // A null loan does nothing, not even tracking.
            loan ?: return
            activity.lifecycleScope.launch { FundingLoanTracking(activity.compareHost, loan).invokeSuspend() }
            // The loan travels as a Parcelable under "to_funding_activity"; it is Parcelable
            // because getParcelableArrayListExtra requires it.
            activity.startActivity(Intent(activity, FundingActivity::class.java).putExtras(bundleOf("to_funding_activity" to loan)))
        }
    }
}
