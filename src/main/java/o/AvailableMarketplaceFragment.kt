/*
 * Shows the marketplace's available loans as a paged list that the view model feeds. Loan and
 * new-loan-count updates are observed for the life of the view. The sort, filter and compare
 * controls are wired to handlers. Sort and filter choices wait in sortingModel and filterModel
 * until filterLoanListing copies them into the view model and invalidates the data source factory
 * so paging reloads. detailLauncher does the same reload when the loan detail screen returns
 * RESULT_OK.
 */
package o


import app.model.FilterSelection as AppFilterSelection
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import filter.FilterSelection
import filter.SortSelection

import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralPagedListBindingAdapter
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.available.`AvailableMarketplaceFragment$observeData$1$1`
import id.melsano.ui.marketplace.loan.available.`AvailableMarketplaceFragment$observeData$1$2`
import id.melsano.ui.marketplace.loan.available.`AvailableMarketplaceFragment$setupLayout$1$1`
import id.melsano.ui.marketplace.loan.available.`AvailableMarketplaceFragment$setupLayout$1$2`
import id.melsano.ui.marketplace.loan.available.`AvailableMarketplaceFragment$setupLayout$1$3`

class AvailableMarketplaceFragment :
    BaseFragment<LoanListBinding>() {

    /**
     * Assigned in onAttach by casting the context, so a host that does not implement HostListener
     * makes onAttach throw ClassCastException.
     */
    private lateinit var listener: HostListener
    /**
     * Created lazily through createViewModelLazy with an owner producer built from this fragment,
     * so the view model is made on first access.
     */
    private val viewModel: AvailableMarketplaceViewModel by FragmentProvider(this).let { ownerProducer ->
        createViewModelLazy(
            AvailableMarketplaceViewModel::class,
            ViewModelStoreProvider(ownerProducer),
            ViewModelFactoryProvider(ownerProducer, null, null, fragmentScope(this))
        )
    }

    private val loanIds: ArrayList<Any> = arrayListOf()

    // Reloads the listing when the loan detail screen finishes with RESULT_OK
    val detailLauncher =
        registerResultLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.run {
                    // isLoading is raised before the reloads start, and invalidate comes last so
                    // the paged list rebuilds from a fresh data source.
                    isLoading.value = true
                    getCashFlow()
                    dataSourceFactory.invalidate()
                }
            }
        }

    /**
     * Both selections are only staging values and have no effect until filterLoanListing copies
     * them into the view model; filterModel starts with all four fields null.
     */
    var sortingModel = SortSelection()
    var filterModel = FilterSelection(null, null, null, null)

    /**
     * Built lazily from a diff callback, a row factory, a click handler and a binder, so it is
     * first created when something reads it.
     */
    private val loanAdapter: GeneralPagedListBindingAdapter<MarketplaceLoanModel, LoanItemBinding> by lazy {
        GeneralPagedListBindingAdapter(
            DiffItemCallback(),
            LoanViewHolderFactory,
            LoanItemClickHandler(this),
            LoanItemBinder(this),
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as HostListener
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): LoanListBinding {
        return LoanListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel

        // The view model is attached before any of its LiveData is observed.
        attachViewModel(vm)
        val onLoansChanged = `AvailableMarketplaceFragment$observeData$1$1`(this)
        // Observing with viewLifecycleOwner ends each observer when the view is destroyed, so
        // re-created views do not pile up observers.
        vm.loans.observe(viewLifecycleOwner) { onLoansChanged(it) }
        val onNewLoanCountChanged = `AvailableMarketplaceFragment$observeData$1$2`(this)
        vm.newLoanCount.observe(viewLifecycleOwner) { onNewLoanCountChanged(it) }

        viewBinding.rvLoan.run {
            // The list starts on a placeholder adapter, and filterLoanListing repeats the same
            // call with the same arguments.
            adapter = createPlaceholderAdapter(2131558902, diffCallback.value, 3)
            layoutManager = LinearLayoutManager(requireActivity())
        }

        viewBinding.run {
            setClickAction(tvSort, `AvailableMarketplaceFragment$setupLayout$1$1`(this@AvailableMarketplaceFragment))
            setClickAction(filterContainer, `AvailableMarketplaceFragment$setupLayout$1$2`(this@AvailableMarketplaceFragment))
            // The "new" label stays visible until the openLoanCompare preference becomes true.
            tvNew.visibility =
                if (preferenceManager.value.openLoanCompare) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            setClickAction(compareContainer, `AvailableMarketplaceFragment$setupLayout$1$3`(this@AvailableMarketplaceFragment))
        }

        // The listing count comes from loanAdapter, not from the placeholder adapter set on rvLoan
        // above, and the page source falls back to an empty string when arguments or the key are
        // missing.
        TrackingHelper.getInstance().moEngageTracking.track(
            "open marketplace",
            "total listing loan" to loanAdapter.itemCount,
            "page source" to (arguments?.getString("page source") ?: "")
        )
    }

    /**
     * Hides the empty-state layout, puts the placeholder back, and copies four filter fields and
     * two sort fields into the view model.
     */
    fun filterLoanListing() {
        viewBinding.run {
            layoutEmptyList.gone()
            rvLoan.visible()
            rvLoan.adapter = createPlaceholderAdapter(
                2131558902,
                diffCallback.value,
                3
            )
        }
        viewModel.run {
            filterSelection.run {
                keyword = filterModel.keyword
                loan_amount_min = filterModel.loan_amount_min
                loan_amount_max = filterModel.loan_amount_max
                investor_risk = filterModel.investor_risk
            }

            sortSelection.run {
                sort = sortingModel.sort
                order = sortingModel.order
            }

            // Invalidating only after both selections are copied means the new data source is
            // created with the updated filter and sort.
            dataSourceFactory.invalidate()
        }

    }

}
