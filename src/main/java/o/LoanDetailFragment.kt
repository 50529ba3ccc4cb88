/*
 * Shows the details of one loan, chosen by the type and id passed in the fragment arguments.
 * onViewCreated reads those arguments and wires two recycler lists to lazily built adapters. It
 * then starts the detail load on the view model's scope, hooks up the refresh and other-loan
 * buttons, and registers observers that hand loan data to callback objects holding this fragment.
 * The view model is reached through requireActivity(), so it must not be read before the fragment
 * is attached. inflateBinding checks every required child of the layout and fails on the first
 * missing id.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import org.koin.android.ext.android.getKoinScope

import id.melsano.core.base.BaseViewModel

import androidx.viewbinding.ViewBindings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.ui.portofolio.loan.detail.`InfoLoanPortfolioFragment$observeData$1$1`
import id.melsano.ui.portofolio.loan.detail.`InfoLoanPortfolioFragment$observeData$1$2`
import id.melsano.ui.portofolio.loan.detail.`InfoLoanPortfolioFragment$observeData$1$3`
import id.melsano.ui.portofolio.loan.detail.`InfoLoanPortfolioFragment$observeData$1$4`
import id.melsano.ui.portofolio.loan.detail.`InfoLoanViewModel$getDetailPortfolioLoan$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanDetailFragment : BaseFragment() {

    /**
     * Adapter for the numbered list, with rows from LoanCardInflater and LoanNumberBinder; it is
     * built on the first value read, in onViewCreated.
     */
    @JvmField
    val repaymentAdapter: Lazy<GeneralRecyclerViewBindingAdapter<String, StepItemBinding>> = lazy {
        GeneralRecyclerViewBindingAdapter<String, StepItemBinding>(
            diffCallback = diffCallbackState.value,
            holderView = LoanCardInflater,
            bind = LoanNumberBinder(this)
        )
    }

    /**
     * Adapter for the description list. DescItemInflater is cast to (ViewGroup) -> ViewBinding,
     * and after erasure a call through that type lands on its invoke(Any?) overload, so each row
     * created this way passes its check before inflation. Both adapters take the diff callback
     * from diffCallbackState.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val BindingHolder: Lazy<GeneralRecyclerViewBindingAdapter<String, DescItemBinding>> = lazy {
        GeneralRecyclerViewBindingAdapter<String, DescItemBinding>(
            diffCallback = diffCallbackState.value,
            holderView = DescItemInflater as (ViewGroup) -> ViewBinding,
            bind = DescItemBinder
        )
    }

    @JvmField
    var portfolioType: String? = null

    /**
     * Set from the loan_type argument, with an empty string as fallback, and passed to every
     * detail load.
     */
    @JvmField
    var loanType: String = ""

    /**
     * Set from loan_id; Bundle.getInt gives 0 when the key is absent.
     */
    @JvmField
    var loanId: Int = 0

    /**
     * Built on the first value read, not at construction.
     */
    @JvmField
    val viewModel: ViewModelLazy<LoanDetailViewModel>

    /**
     * Both providers wrap the same RequireActivityProvider, so the activity is reached only when
     * the lazy is first read.
     */
    init {
        val activityProvider = RequireActivityProvider(this)
        val scope = getKoinScope()
        val factoryProvider = ViewModelFactoryProvider(activityProvider, LoanDetailViewModel::class, null, null, scope)
        viewModel = ViewModelLazies.create(
            this,
            LoanDetailViewModel::class,
            ViewModelStoreProvider(activityProvider),
            factoryProvider
        )
    }

    /**
     * Shows the progress bar while isLoading is true and removes it from layout otherwise. The
     * binding is looked up on every change instead of being captured, so each update uses whatever
     * binding the fragment holds at that moment, and a null binding throws.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        val isLoading = viewModel.isLoading
        val onLoading = { z: Boolean ->
            val progressBar = viewBindingOf(this@LoanDetailFragment).progressBar
            progressBar.visibility = if (z) View.VISIBLE else View.GONE
        }
        isLoading.observe(this, CallbackObserver(ObserveCallback(onLoading)))
    }


    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, loanType stays empty and loanId stays 0.
        arguments?.run {
            getString("type_portfolio")
            loanType = getString("loan_type") ?: ""
            loanId = getInt("loan_id")
        }

        (binding!! as LoanDetailBinding).run {
            // Each list gets its own vertical LinearLayoutManager, because a layout manager can be
            // attached to only one RecyclerView.
            rvRepaymentSecurity.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = repaymentAdapter.value
            }
            rvRecoveryProcedure.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = BindingHolder.value
            }
        }

        // The initial load is launched only after loanType and loanId are set above, since the
        // block receives them by value at launch.
        val loanViewModel = viewModel.value
        loanViewModel.viewModelScope.launch(
            block = `InfoLoanViewModel$getDetailPortfolioLoan$1`(loanViewModel, loanType, loanId, null)
                    as suspend CoroutineScope.() -> Unit
        )

        // Refresh relaunches the same load, reading loanType and loanId at click time.
        setClickAction((binding!! as LoanDetailBinding).btnRefresh) {
            val refreshViewModel = viewModel.value
            refreshViewModel.viewModelScope.launch(
                block = `InfoLoanViewModel$getDetailPortfolioLoan$1`(refreshViewModel, loanType, loanId, null)
                        as suspend CoroutineScope.() -> Unit
            )
        }

        setClickAction((binding!! as LoanDetailBinding).btnOtherLoan) {
            // Opens OtherLoanActivity with an explicit intent from this fragment's context.
            startActivity(Intent(requireContext(), OtherLoanActivity::class.java))
        }

        // Observers are added after attachViewModel. Each LiveData uses the fragment as lifecycle
        // owner and forwards its values to a callback built with this fragment.
        val observedViewModel = viewModel.value
        attachViewModel(observedViewModel)
        observedViewModel.loanDetail.observe(
            this,
            CallbackObserver(ObserveCallback(`InfoLoanPortfolioFragment$observeData$1$1`(this)))
        )
        observedViewModel.loanRate.observe(
            this,
            CallbackObserver(ObserveCallback(`InfoLoanPortfolioFragment$observeData$1$2`(this)))
        )
        observedViewModel.loanTerm.observe(
            this,
            CallbackObserver(ObserveCallback(`InfoLoanPortfolioFragment$observeData$1$3`(this)))
        )
        observedViewModel.loanExtra.observe(
            this,
            CallbackObserver(ObserveCallback(`InfoLoanPortfolioFragment$observeData$1$4`(this)))
        )
    }

    /**
     * Inflates the layout without attaching it to the container, and builds the binding only when
     * every required child exists.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131558731, container, false)
        // Holds the id of the first required child that is not found
        var missingId = R.id.border
        // Each check first records the id it is about to look up, then leaves the block on a miss.
        // For example, if btn_refresh is absent, missingId already holds btn_refresh when the
        // block is left, so the message names it. Children checked only for presence are not
        // passed to the binding.
        run missing@{
            if (ViewBindings.findChildViewById(view, R.id.border) == null) return@missing
            missingId = R.id.border1
            if (ViewBindings.findChildViewById(view, R.id.border1) == null) return@missing
            missingId = R.id.border2
            if (ViewBindings.findChildViewById(view, R.id.border2) == null) return@missing
            missingId = R.id.border3
            if (ViewBindings.findChildViewById(view, R.id.border3) == null) return@missing
            missingId = R.id.border4
            if (ViewBindings.findChildViewById(view, R.id.border4) == null) return@missing
            missingId = R.id.btn_other_loan
            // A child with the right id but a different view type throws ClassCastException from
            // the cast instead of being reported as missing.
            val btnOtherLoan = ViewBindings.findChildViewById(view, R.id.btn_other_loan) as Button? ?: return@missing
            missingId = R.id.btn_refresh
            val btnRefresh = ViewBindings.findChildViewById(view, R.id.btn_refresh) as Button? ?: return@missing
            missingId = R.id.card_default_condition
            if ((ViewBindings.findChildViewById(view, R.id.card_default_condition) as CardLayout?) == null) return@missing
            missingId = R.id.card_warranty_info
            if ((ViewBindings.findChildViewById(view, R.id.card_warranty_info) as CardLayout?) == null) return@missing
            missingId = R.id.layout_content
            if ((ViewBindings.findChildViewById(view, R.id.layout_content) as NestedScrollView?) == null) return@missing
            missingId = R.id.ll_info
            if ((ViewBindings.findChildViewById(view, R.id.ll_info) as LinearLayout?) == null) return@missing
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar? ?: return@missing
            missingId = R.id.separator
            if (ViewBindings.findChildViewById(view, R.id.separator) == null) return@missing
            missingId = R.id.text_default_condition
            if ((ViewBindings.findChildViewById(view, R.id.text_default_condition) as TextView?) == null) return@missing
            missingId = R.id.text_default_term
            if ((ViewBindings.findChildViewById(view, R.id.text_default_term) as TextView?) == null) return@missing
            missingId = R.id.text_desc
            if ((ViewBindings.findChildViewById(view, R.id.text_desc) as TextView?) == null) return@missing
            missingId = R.id.text_expected_return
            if ((ViewBindings.findChildViewById(view, R.id.text_expected_return) as TextView?) == null) return@missing
            missingId = R.id.text_guarantee
            if ((ViewBindings.findChildViewById(view, R.id.text_guarantee) as TextView?) == null) return@missing
            missingId = R.id.text_late
            val textLate = ViewBindings.findChildViewById(view, R.id.text_late) as TextView? ?: return@missing
            missingId = R.id.text_loan_amount
            if ((ViewBindings.findChildViewById(view, R.id.text_loan_amount) as TextView?) == null) return@missing
            missingId = R.id.text_paid_off
            val textPaidOff = ViewBindings.findChildViewById(view, R.id.text_paid_off) as TextView? ?: return@missing
            missingId = R.id.text_payment_type
            if ((ViewBindings.findChildViewById(view, R.id.text_payment_type) as TextView?) == null) return@missing
            missingId = R.id.text_rate_risk
            if ((ViewBindings.findChildViewById(view, R.id.text_rate_risk) as TextView?) == null) return@missing
            missingId = R.id.text_recovery_procedure
            if ((ViewBindings.findChildViewById(view, R.id.text_recovery_procedure) as TextView?) == null) return@missing
            missingId = R.id.text_source_funding
            if ((ViewBindings.findChildViewById(view, R.id.text_source_funding) as TextView?) == null) return@missing
            missingId = R.id.text_tenor
            if ((ViewBindings.findChildViewById(view, R.id.text_tenor) as TextView?) == null) return@missing
            missingId = R.id.text_total_funding
            if ((ViewBindings.findChildViewById(view, R.id.text_total_funding) as TextView?) == null) return@missing
            missingId = R.id.text_warranty_info
            if ((ViewBindings.findChildViewById(view, R.id.text_warranty_info) as TextView?) == null) return@missing
            missingId = R.id.tv_borrower
            val tvBorrower = ViewBindings.findChildViewById(view, R.id.tv_borrower) as TextView? ?: return@missing
            missingId = R.id.tv_collection_effort
            val tvCollectionEffort = ViewBindings.findChildViewById(view, R.id.tv_collection_effort) as TextView? ?: return@missing
            missingId = R.id.tv_default_term
            val tvDefaultTerm = ViewBindings.findChildViewById(view, R.id.tv_default_term) as TextView? ?: return@missing
            missingId = R.id.tv_due_date
            val tvDueDate = ViewBindings.findChildViewById(view, R.id.tv_due_date) as TextView? ?: return@missing
            missingId = R.id.tv_expected_return
            val tvExpectedReturn = ViewBindings.findChildViewById(view, R.id.tv_expected_return) as TextView? ?: return@missing
            missingId = R.id.tv_guarantee
            val tvGuarantee = ViewBindings.findChildViewById(view, R.id.tv_guarantee) as TextView? ?: return@missing
            missingId = R.id.tv_late
            val tvLate = ViewBindings.findChildViewById(view, R.id.tv_late) as TextView? ?: return@missing
            missingId = R.id.tv_loan_number
            val tvLoanNumber = ViewBindings.findChildViewById(view, R.id.tv_loan_number) as TextView? ?: return@missing
            missingId = R.id.tv_payment_security
            val tvPaymentSecurity = ViewBindings.findChildViewById(view, R.id.tv_payment_security) as RecyclerView? ?: return@missing
            missingId = R.id.tv_payment_type
            val tvPaymentType = ViewBindings.findChildViewById(view, R.id.tv_payment_type) as TextView? ?: return@missing
            missingId = R.id.tv_product_type
            val tvProductType = ViewBindings.findChildViewById(view, R.id.tv_product_type) as TextView? ?: return@missing
            missingId = R.id.tv_recovery_procedure
            val tvRecoveryProcedure = ViewBindings.findChildViewById(view, R.id.tv_recovery_procedure) as RecyclerView? ?: return@missing
            missingId = R.id.tv_risk_grade
            val tvRiskGrade = ViewBindings.findChildViewById(view, R.id.tv_risk_grade) as TextView? ?: return@missing
            missingId = R.id.tv_source_funding
            val tvSourceFunding = ViewBindings.findChildViewById(view, R.id.tv_source_funding) as TextView? ?: return@missing
            missingId = R.id.tv_tenor
            val tvTenor = ViewBindings.findChildViewById(view, R.id.tv_tenor) as TextView? ?: return@missing
            missingId = R.id.tv_total_funding
            val tvTotalFunding = ViewBindings.findChildViewById(view, R.id.tv_total_funding) as TextView? ?: return@missing
            missingId = R.id.tv_total_loan_amount
            val tvTotalLoanAmount = ViewBindings.findChildViewById(view, R.id.tv_total_loan_amount) as TextView? ?: return@missing
            missingId = R.id.view_flipper
            val viewFlipper = ViewBindings.findChildViewById(view, R.id.view_flipper) as ViewFlipper? ?: return@missing
            // Returning here skips the throw below. The root view must be a ConstraintLayout.
            return LoanDetailBinding(
                view as ConstraintLayout,
                btnOtherLoan, btnRefresh, progressBar, textLate, textPaidOff,
                tvBorrower, tvCollectionEffort, tvDefaultTerm, tvDueDate, tvExpectedReturn,
                tvGuarantee, tvLate, tvLoanNumber, tvPaymentSecurity, tvPaymentType,
                tvProductType, tvRecoveryProcedure, tvRiskGrade, tvSourceFunding, tvTenor,
                tvTotalFunding, tvTotalLoanAmount, viewFlipper
            )
        }
        // Reached only when a check left the block early.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        @JvmStatic
        fun viewBindingOf(fragment: LoanDetailFragment): LoanDetailBinding {
            val binding = fragment.binding
            return binding!! as LoanDetailBinding
        }
    }
}
