package o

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

    @JvmField
    val repaymentAdapter: Lazy<GeneralRecyclerViewBindingAdapter<String, StepItemBinding>> = lazy {
        GeneralRecyclerViewBindingAdapter<String, StepItemBinding>(
            diffCallback = diffCallbackState.value,
            holderView = LoanCardInflater,
            bind = LoanNumberBinder(this)
        )
    }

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

    @JvmField
    var loanType: String = ""

    @JvmField
    var loanId: Int = 0

    @JvmField
    val viewModel: ViewModelLazy<LoanDetailViewModel>

    init {
        val activityProvider = RequireActivityProvider(this)
        val scope = ScopeLookup.scopeOf(this)
        val factoryProvider = ViewModelFactoryProvider(activityProvider, null, null, scope)
        viewModel = ViewModelLazies.create(
            this,
            LoanDetailViewModel::class,
            ViewModelStoreProvider(activityProvider),
            factoryProvider
        )
    }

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
        arguments?.run {
            getString("type_portfolio")
            loanType = getString("loan_type") ?: ""
            loanId = getInt("loan_id")
        }

        (binding!! as LoanDetailBinding).run {
            rvRepaymentSecurity.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = repaymentAdapter.value
            }
            rvRecoveryProcedure.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = BindingHolder.value
            }
        }

        val loanViewModel = viewModel.value
        loanViewModel.viewModelScope.launch(
            block = `InfoLoanViewModel$getDetailPortfolioLoan$1`(loanViewModel, loanType, loanId, null)
                    as suspend CoroutineScope.() -> Unit
        )

        setClickAction((binding!! as LoanDetailBinding).btnRefresh) {
            val refreshViewModel = viewModel.value
            refreshViewModel.viewModelScope.launch(
                block = `InfoLoanViewModel$getDetailPortfolioLoan$1`(refreshViewModel, loanType, loanId, null)
                        as suspend CoroutineScope.() -> Unit
            )
        }

        setClickAction((binding!! as LoanDetailBinding).btnOtherLoan) {
            startActivity(Intent(requireContext(), OtherLoanActivity::class.java))
        }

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

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131558731, container, false)
        // Holds the id of the first required child that is not found
        var missingId = R.id.border
        run missing@{
            if (ViewFinder.findView(R.id.border, view) == null) return@missing
            missingId = R.id.border1
            if (ViewFinder.findView(R.id.border1, view) == null) return@missing
            missingId = R.id.border2
            if (ViewFinder.findView(R.id.border2, view) == null) return@missing
            missingId = R.id.border3
            if (ViewFinder.findView(R.id.border3, view) == null) return@missing
            missingId = R.id.border4
            if (ViewFinder.findView(R.id.border4, view) == null) return@missing
            missingId = R.id.btn_other_loan
            val btnOtherLoan = ViewFinder.findView(R.id.btn_other_loan, view) as Button? ?: return@missing
            missingId = R.id.btn_refresh
            val btnRefresh = ViewFinder.findView(R.id.btn_refresh, view) as Button? ?: return@missing
            missingId = R.id.card_default_condition
            if ((ViewFinder.findView(R.id.card_default_condition, view) as CardLayout?) == null) return@missing
            missingId = R.id.card_warranty_info
            if ((ViewFinder.findView(R.id.card_warranty_info, view) as CardLayout?) == null) return@missing
            missingId = R.id.layout_content
            if ((ViewFinder.findView(R.id.layout_content, view) as NestedScrollView?) == null) return@missing
            missingId = R.id.ll_info
            if ((ViewFinder.findView(R.id.ll_info, view) as LinearLayout?) == null) return@missing
            missingId = R.id.progress_bar
            val progressBar = ViewFinder.findView(R.id.progress_bar, view) as ProgressBar? ?: return@missing
            missingId = R.id.separator
            if (ViewFinder.findView(R.id.separator, view) == null) return@missing
            missingId = R.id.text_default_condition
            if ((ViewFinder.findView(R.id.text_default_condition, view) as TextView?) == null) return@missing
            missingId = R.id.text_default_term
            if ((ViewFinder.findView(R.id.text_default_term, view) as TextView?) == null) return@missing
            missingId = R.id.text_desc
            if ((ViewFinder.findView(R.id.text_desc, view) as TextView?) == null) return@missing
            missingId = R.id.text_expected_return
            if ((ViewFinder.findView(R.id.text_expected_return, view) as TextView?) == null) return@missing
            missingId = R.id.text_guarantee
            if ((ViewFinder.findView(R.id.text_guarantee, view) as TextView?) == null) return@missing
            missingId = R.id.text_late
            val textLate = ViewFinder.findView(R.id.text_late, view) as TextView? ?: return@missing
            missingId = R.id.text_loan_amount
            if ((ViewFinder.findView(R.id.text_loan_amount, view) as TextView?) == null) return@missing
            missingId = R.id.text_paid_off
            val textPaidOff = ViewFinder.findView(R.id.text_paid_off, view) as TextView? ?: return@missing
            missingId = R.id.text_payment_type
            if ((ViewFinder.findView(R.id.text_payment_type, view) as TextView?) == null) return@missing
            missingId = R.id.text_rate_risk
            if ((ViewFinder.findView(R.id.text_rate_risk, view) as TextView?) == null) return@missing
            missingId = R.id.text_recovery_procedure
            if ((ViewFinder.findView(R.id.text_recovery_procedure, view) as TextView?) == null) return@missing
            missingId = R.id.text_source_funding
            if ((ViewFinder.findView(R.id.text_source_funding, view) as TextView?) == null) return@missing
            missingId = R.id.text_tenor
            if ((ViewFinder.findView(R.id.text_tenor, view) as TextView?) == null) return@missing
            missingId = R.id.text_total_funding
            if ((ViewFinder.findView(R.id.text_total_funding, view) as TextView?) == null) return@missing
            missingId = R.id.text_warranty_info
            if ((ViewFinder.findView(R.id.text_warranty_info, view) as TextView?) == null) return@missing
            missingId = R.id.tv_borrower
            val tvBorrower = ViewFinder.findView(R.id.tv_borrower, view) as TextView? ?: return@missing
            missingId = R.id.tv_collection_effort
            val tvCollectionEffort = ViewFinder.findView(R.id.tv_collection_effort, view) as TextView? ?: return@missing
            missingId = R.id.tv_default_term
            val tvDefaultTerm = ViewFinder.findView(R.id.tv_default_term, view) as TextView? ?: return@missing
            missingId = R.id.tv_due_date
            val tvDueDate = ViewFinder.findView(R.id.tv_due_date, view) as TextView? ?: return@missing
            missingId = R.id.tv_expected_return
            val tvExpectedReturn = ViewFinder.findView(R.id.tv_expected_return, view) as TextView? ?: return@missing
            missingId = R.id.tv_guarantee
            val tvGuarantee = ViewFinder.findView(R.id.tv_guarantee, view) as TextView? ?: return@missing
            missingId = R.id.tv_late
            val tvLate = ViewFinder.findView(R.id.tv_late, view) as TextView? ?: return@missing
            missingId = R.id.tv_loan_number
            val tvLoanNumber = ViewFinder.findView(R.id.tv_loan_number, view) as TextView? ?: return@missing
            missingId = R.id.tv_payment_security
            val tvPaymentSecurity = ViewFinder.findView(R.id.tv_payment_security, view) as RecyclerView? ?: return@missing
            missingId = R.id.tv_payment_type
            val tvPaymentType = ViewFinder.findView(R.id.tv_payment_type, view) as TextView? ?: return@missing
            missingId = R.id.tv_product_type
            val tvProductType = ViewFinder.findView(R.id.tv_product_type, view) as TextView? ?: return@missing
            missingId = R.id.tv_recovery_procedure
            val tvRecoveryProcedure = ViewFinder.findView(R.id.tv_recovery_procedure, view) as RecyclerView? ?: return@missing
            missingId = R.id.tv_risk_grade
            val tvRiskGrade = ViewFinder.findView(R.id.tv_risk_grade, view) as TextView? ?: return@missing
            missingId = R.id.tv_source_funding
            val tvSourceFunding = ViewFinder.findView(R.id.tv_source_funding, view) as TextView? ?: return@missing
            missingId = R.id.tv_tenor
            val tvTenor = ViewFinder.findView(R.id.tv_tenor, view) as TextView? ?: return@missing
            missingId = R.id.tv_total_funding
            val tvTotalFunding = ViewFinder.findView(R.id.tv_total_funding, view) as TextView? ?: return@missing
            missingId = R.id.tv_total_loan_amount
            val tvTotalLoanAmount = ViewFinder.findView(R.id.tv_total_loan_amount, view) as TextView? ?: return@missing
            missingId = R.id.view_flipper
            val viewFlipper = ViewFinder.findView(R.id.view_flipper, view) as ViewFlipper? ?: return@missing
            return LoanDetailBinding(
                view as RootLayout,
                btnOtherLoan, btnRefresh, progressBar, textLate, textPaidOff,
                tvBorrower, tvCollectionEffort, tvDefaultTerm, tvDueDate, tvExpectedReturn,
                tvGuarantee, tvLate, tvLoanNumber, tvPaymentSecurity, tvPaymentType,
                tvProductType, tvRecoveryProcedure, tvRiskGrade, tvSourceFunding, tvTenor,
                tvTotalFunding, tvTotalLoanAmount, viewFlipper
            )
        }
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
