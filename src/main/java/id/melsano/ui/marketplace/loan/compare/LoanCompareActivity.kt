/*
 * Shows the marketplace loans in a checkable list, with three bottom slots for the picked loans.
 * The list fills page by page: setupView observes the view model's loanList, then seeds it with an
 * empty list and asks for page 1, and scrolling to the end asks for each later page. Checking a
 * row goes through LoanCheckToggleHandler, and unchecking a slot goes through uncheckSlot. Both
 * change a loan's isChecked, and the loan list is then set again so LoansObserver and
 * SelectionVisibilityObserver redraw the rows and the slots.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package id.melsano.ui.marketplace.loan.compare

import o.LoanItemInflater
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.showToast
import id.melsano.model.response.MarketplaceLoanModel
import kotlinx.coroutines.launch
import o.LoanCheckToggleHandler
import o.LoanCompareViewModelProvider
import o.LoanItemBinding
import o.LoanViewUtils
import org.koin.android.ext.android.getKoin

/**
 * The marketplace's loans with a check each: up to three are picked and their short cards shown
 * at the bottom; "compare" opens the comparison of the picked loans.
 */
class LoanCompareActivity : BaseActivity() {
    val viewModel: LoanCompareViewModel by lazy {
        // Built on first access. ViewModelProvider gives back the same instance for this activity
        // across configuration changes, with the factory that LoanCompareViewModelProvider returns
        // over Koin's root scope.
        ViewModelProvider(this, LoanCompareViewModelProvider(this, null, null, getKoin().scopeRegistry.rootScope)())[LoanCompareViewModel::class.java]
    }
    /**
     * Assigned at the start of setupView. Reading it before then throws.
     */
    lateinit var viewBinding: LoanCompareBinding
    var hasNewSelection = false
    var totalScroll = 0
    /**
     * The last page asked for. It is pre-incremented in onScrolled, so the first scroll load asks
     * for page 2.
     */
    private var page = 1

    val preferences get() = preferenceManager
    val hasSelectedLoan get() = viewModel.checkedCount() > 0

    /**
     * Rows are bound by bindLoan, and taps on a row's check go to LoanCheckToggleHandler.
     */
    val adapter = GeneralRecyclerViewBindingAdapter<MarketplaceLoanModel, LoanItemBinding>(
        ItemDiffCallback(),
        LoanItemInflater,
        { loan, binding, _ -> bindLoan(loan, binding) },
        LoanCheckToggleHandler(this)
    )

    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun setupView(savedInstanceState: Bundle?) {
        viewBinding = LoanCompareBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.rvLoanList.layoutManager = LinearLayoutManager(this)
        // More loans are asked for once the list is scrolled to its end and the last page was full.
        viewBinding.rvLoanList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                ScrollOffsetObserver(this@LoanCompareActivity)(dy)
                // A null totalCount counts as 0, so no further page is asked for until a count
                // above 0 arrives.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && (viewModel.totalCount.value ?: 0) > 0) {
                    viewModel.getLoanList(++page)
                }
            }
        })
        // Observers are registered before the seeding at the end of setupView, so they also
        // receive the empty list.
        observe(viewModel.loanList, LoansObserver(this))
        observe(viewModel.isEmptyLiveData, SelectionVisibilityObserver(this))
        observe(viewModel.errorLiveData) { showToast(it.message.orEmpty()) }
        viewBinding.btnCompare.setOnClickListener { LaunchCompareAction(this)() }
        // Close buttons 1 to 3 map to slots 0 to 2.
        listOf(viewBinding.ivClose1, viewBinding.ivClose2, viewBinding.ivClose3).forEachIndexed { slot, close ->
            close.setOnClickListener { uncheckSlot(slot) }
        }
        // Seeds a non-null list, so uncheckSlot and onLoanClick find one before the first page
        // returns.
        viewModel.loanList.value = ArrayList()
        viewModel.getLoanList(page)
    }

    /** A loan row: borrower, grade, rate, payment type and due date, marked while it is checked. */
    private fun bindLoan(loan: MarketplaceLoanModel, binding: LoanItemBinding) {
        binding.tvBorrower.text = loan.borrowerName.orEmptyData()
        binding.tvTitleCenter.text = loan.loanGrade.orEmptyData()
        // The rate is truncated to whole percent, so 12.75 becomes "12" and a null rate becomes
        // "0".
        binding.tvProfit.text = formatRate((loan.ratePA ?: 0.0).toInt().toString())
        binding.tvPaymentType.text = LoanViewUtils.paymentTypeLabel(loan.paymentType ?: 0, this)
        binding.tvRepaymentDate.text = loan.loanDueDate.convertDate("dd MMM yyyy")
        binding.imvIcon.setImageResource(if (loan.isChecked) R.drawable.ic_green_circle_check else R.drawable.ic_border_check)
        // A checked loan stays fully opaque even when it is not clickable, so it can still be
        // unchecked.
        binding.root.alpha = if (loan.isClickable || loan.isChecked) 1f else 0.5f
    }

    /** Unchecks the loan shown in the bottom card [slot] (0 to 2). */
    private fun uncheckSlot(slot: Int) {
        val loans = viewModel.loanList.value ?: return
        // The slot indexes the checked loans in list order. Slot 2 with only two loans checked
        // does nothing.
        val loan = loans.filter { it.isChecked }.getOrNull(slot) ?: return
        loan.isChecked = false
        lifecycleScope.launch { trackUncheckSelectedLoan() }
        viewModel.refresh()
        // Setting the same list again makes LiveData dispatch it, so the row's check mark and the
        // bottom cards redraw after the isChecked change.
        viewModel.loanList.value = loans
    }

    fun formatRate(rate: String) = LoanViewUtils.rateLabel(this, rate)

    /** A tap on a picked loan's card brings its row into view. */
    fun onLoanClick(loan: MarketplaceLoanModel, slot: Int) {
        // Matching uses equals. A loan not in the list gives -1 and causes no scroll.
        val position = viewModel.loanList.value.orEmpty().indexOf(loan)
        if (position >= 0) viewBinding.rvLoanList.scrollToPosition(position)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Tracking is launched before super finishes the activity.
        lifecycleScope.launch { trackCancelCompareLoan() }
        super.onBackPressed()
    }
}
