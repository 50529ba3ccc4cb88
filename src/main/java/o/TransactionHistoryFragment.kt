/*
 * Shows a paged list of transactions, filtered by a funding-source chip row and a date range
 * chosen in a dialog. Each filter change updates source, transactionType or dateFrom/dateTo, then
 * calls resetPage, which calls fetchHistory, which asks HistoryTransactionViewModel for a page.
 * Results come back through LiveData observers that feed the adapters and the paging fields. A
 * scroll listener asks for the next page when the last loaded row becomes fully visible. onAttach
 * must run before loading is observed, and onViewCreated must set source and the dates before the
 * first fetch.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import id.melsano.core.base.BaseViewModel

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.ui.history.DetailTransactionHistoryActivity
import id.melsano.ui.history.HistoryTransactionViewModel
import common.ReportRequest
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDateNowWithMinusMonth
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.maxDaysInMonth
import id.melsano.ui.history.adapter.TrxHistoryAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionHistoryFragment : BaseFragment<FragmentHistoryBinding>(), DateFilterDialog.Listener {

    /**
     * Assigned in onAttach by casting the host context, so the host must implement
     * LoadingListener; observeLoading forwards every loading change to it.
     */
    private lateinit var loadingListener: LoadingListener
    /**
     * True when the "transaction_bca" argument is present and non-empty; its only effect is the
     * white back icon on the toolbar.
     */
    private var isBca = false
    /**
     * Holds "all", "cih" or "rdl"; it is lateinit and is first set in onViewCreated before the
     * first fetch, then reset by each chip tap.
     */
    private lateinit var source: String
    /**
     * Null means no type filter; the download request wraps a non-null value in a one-element
     * list.
     */
    private var transactionType: Int? = null
    /**
     * Both dates are kept as day-month-year strings and converted only when a request is built.
     */
    private lateinit var dateFrom: String
    private lateinit var dateTo: String
    /**
     * currentPage starts at 1, maxPage comes from totalPage, and visibleThreshold is the adapter's
     * item count after the last submit. With 20 rows the threshold is 20, so fully seeing index 19
     * requests page 2 if maxPage is above 1.
     */
    private var currentPage = 1
    private var maxPage = 1
    private var visibleThreshold = 0
    private var downloadEnabled = false
    /**
     * Set before a next-page fetch and cleared when rows arrive or loading turns false, so one
     * scroll burst cannot request several pages.
     */
    private var isPageLoading = false

    /**
     * Raw values from DateFilterDialog, where empty means unset; they are passed back to the
     * dialog so it reopens with the previous choice.
     */
    private var dateMonthFilter = ""
    private var dateFromFilter = ""
    private var dateToFilter = ""
    /**
     * Index in filterItems of the chip that was tapped last; it starts at 0, the "all" chip.
     */
    private var selectedFilterIndex = 0

    private val viewModel: HistoryTransactionViewModel by viewModel()


    /**
     * Lazy because requireActivity needs an attached fragment. Only rows whose transactionType.id
     * is 4 react to a tap: they open the detail screen with "loanId" and a "type", where any type
     * containing "RDL" is sent as just "RDL". Other rows do nothing.
     */
    private val historyAdapter by lazy {
        TrxHistoryAdapter(diffCallback, { model ->
            when (model.transactionType.id) {
                4 -> {
                    val type = model.transactionSource.type ?: ""
                    val bundle = bundleOf(
                            "type" to if (type.contains("RDL")) "RDL" else type,
                            "loanId" to model.id
                    )
                    val intent = Intent(requireContext(), DetailTransactionHistoryActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }, requireActivity())
    }

    private val fundingAdapter by lazy {
        // Inflates each chip by hand and throws naming tv_filter if it is missing; the root
        // LinearLayout serves as both root and layoutItem. A selected chip gets the rounded white
        // background, white text and the book font. A tap passes the item and its position to
        // onFilterSelected.
        GeneralRecyclerViewBindingAdapter<FilterItem, ItemFundingSourceBinding>(
                diffCallback,
                { parent ->
                    val view = LayoutInflater.from(requireActivity())
                            .inflate(R.layout.item_funding_source, parent, false)
                    val layout = view as LinearLayout
                    val tvFilter = ViewBindings.findChildViewById(view, R.id.tv_filter) as TextView?
                            ?: throw NullPointerException(
                                    "Missing required view with ID: " +
                                            view.resources.getResourceName(R.id.tv_filter)
                            )
                    ItemFundingSourceBinding(layout, layout, tvFilter)
                },
                bind = { model, binding, _ ->
                    val tvFilter = binding.tvFilter
                    tvFilter.text = model.label
                    binding.layoutItem.setBackgroundResource(
                            if (model.selected) R.drawable.bg_white_radius_bot30
                            else 2131235430
                    )
                    tvFilter.setTextColor(
                            binding.root.context.getColorCompat(
                                    if (model.selected) R.color.colorWhite
                                    else R.color.colorDark
                            )
                    )
                    tvFilter.typeface = requireActivity().getFontCompat(
                            if (model.selected) R.font.cereal_book else R.font.cereal_medium
                    )
                },
                onClick = { model, position, _ ->
                    onFilterSelected(model, position)
                }
        )
    }

    /**
     * Chip model list: index 0 is the "all" chip added in onViewCreated and the rest are appended
     * from fundingSources; selection is changed in place, then the row is redrawn with
     * notifyItemChanged.
     */
    private val filterItems = ArrayList<FilterItem>()

    /**
     * Driven by downloadAvailable. True gives the filter button the selected look and shows the
     * download button; false restores the dark text, icon and font and hides it.
     */
    fun setDownloadEnabled(value: Boolean) {
        downloadEnabled = value
        viewBinding.apply {
            if (value) {
                layoutFilter.setBackgroundResource(R.drawable.bg_white_radius_bot30)
                tvFilter.setTextColor(requireContext().getColorCompat(R.color.colorWhite))
            }

            layoutFilter.setBackgroundResource(
                    if (!value) 2131235430
                    else R.drawable.bg_white_radius_bot30
            )
            tvFilter.setTextColor(
                    requireContext().getColorCompat(
                            if (!value) R.color.colorDark
                            else R.color.colorWhite
                    )
            )
            tvFilter.typeface = requireActivity().getFontCompat(
                    if (value) R.font.cereal_book else R.font.cereal_medium
            )
            ivFilter.setColorFilter(
                    ContextCompat.getColor(
                            requireContext(),
                            if (!value) R.color.colorDark
                            else R.color.colorWhite
                    )
            )
            downloadMutasi.isVisible = value
        }
    }

    /**
     * Every filter change ends here: it returns to page 1 and empties the list before requesting
     * the new first page.
     */
    fun resetPage() {
        currentPage = 1
        visibleThreshold = 0
        historyAdapter.submitList(emptyList())
        fetchHistory()
    }

    /**
     * Toggles the tapped chip and derives the request filters from its label. For example, tapping
     * an unselected "RDL Danamon" selects it and gives source "rdl" and type 6; tapping it again
     * gives "all" and null.
     */
    fun onFilterSelected(filter: FilterItem, position: Int) {
        filterItems[position].selected = !filter.selected

        source = if (filterItems[position].selected) filter.label else "all"

        fundingAdapter.notifyItemChanged(position)

        // The final mapping: a deselected chip or the "all" label gives "all", "Cash-in-Hand"
        // gives "cih", and any other label gives "rdl".
        source = if (!filterItems[position].selected) "all"
        else if (filter.label == getString(R.string.global_all)) "all"
        else if (filter.label == "Cash-in-Hand") "cih"
        else "rdl"

        // Only these three labels carry a type id; every other chip, and every deselection,
        // fetches without a type filter.
        transactionType = if (!filterItems[position].selected) null else when (filter.label) {
            "RDL BCA"     -> 2
            "RDL Danamon" -> 6
            "CIH Premium" -> 115
            else          -> null
        }

        // The fetch already uses the new source and type, so it can run before the old chip is
        // redrawn.
        resetPage()

        // Keeps a single selection: the previously selected chip is cleared and redrawn, unless
        // the same chip was tapped again.
        if (selectedFilterIndex != position) {
            filterItems[selectedFilterIndex].apply {
                selected = false
            }
            fundingAdapter.notifyItemChanged(selectedFilterIndex)
        }
        selectedFilterIndex = position
    }

    // Binds the layout's views and reports the first required view that is missing
    override fun createViewBinding(
            inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHistoryBinding {
        val view = inflater.inflate(2131558729, container, false)
        // missingId always names the view about to be looked up. Any null lookup leaves run early
        // and reaches the throw with that id; for example, a missing iv_filter is reported as
        // iv_filter.
        var missingId = R.id.app_bar
        run {
            val appBarView = ViewBindings.findChildViewById<View>(view, R.id.app_bar) ?: return@run
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.download_mutasi
            val downloadMutasi =
                    ViewBindings.findChildViewById(view, R.id.download_mutasi) as LinearLayout? ?: return@run
            missingId = R.id.filter_container
            val filterContainer =
                    ViewBindings.findChildViewById(view, R.id.filter_container) as LinearLayout? ?: return@run
            missingId = R.id.iv_filter
            val ivFilter = ViewBindings.findChildViewById(view, R.id.iv_filter) as ImageView? ?: return@run
            missingId = R.id.layout_empty
            val layoutEmptyView = ViewBindings.findChildViewById<View>(view, R.id.layout_empty) ?: return@run
            val layoutEmpty = layoutEmptyView
            missingId = R.id.layout_filter
            val layoutFilter =
                    ViewBindings.findChildViewById(view, R.id.layout_filter) as LinearLayout? ?: return@run
            missingId = R.id.rv_history_transaction
            val rvHistoryTransaction =
                    ViewBindings.findChildViewById(view, R.id.rv_history_transaction) as RecyclerView?
                            ?: return@run
            missingId = R.id.rv_source_funding
            val rvSourceFunding =
                    ViewBindings.findChildViewById(view, R.id.rv_source_funding) as RecyclerView?
                            ?: return@run
            missingId = R.id.text_title
            val textTitle = ViewBindings.findChildViewById(view, R.id.text_title) as TextView? ?: return@run
            missingId = R.id.tv_filter
            val tvFilter = ViewBindings.findChildViewById(view, R.id.tv_filter) as TextView? ?: return@run
            missingId = R.id.tv_filter_count
            // tv_filter_count is only checked for presence; the binding does not keep it.
            ViewBindings.findChildViewById(view, R.id.tv_filter_count) as TextView? ?: return@run
            // This return exits createViewBinding from inside run, so the throw below is reached
            // only through a return@run.
            return FragmentHistoryBinding(
                    view as ConstraintLayout, appBar, downloadMutasi, filterContainer, ivFilter,
                    layoutEmpty, layoutFilter, rvHistoryTransaction, rvSourceFunding, textTitle,
                    tvFilter
            )
        }
        throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent argument leaves isBca false; an empty string also gives false.
        arguments?.getString("transaction_bca")?.let {
            isBca = it.isNotEmpty()
        }

        viewBinding.appBar.apply {
            title.text = getString(R.string.home_mutation_title2)
            if (isBca) toolbar.setNavigationIcon(R.drawable.ic_back_white)
        }

        // The default range, computed before the first fetch; onDateFilterChanged falls back to
        // the same two calls when the date filter is cleared.
        dateFrom = getDateNowWithMinusMonth(minus = -31)
        dateTo = getDateNowWithMinusMonth(minus = 0)

        source = "all"

        // Runs before the adapter and observers are attached; the result reaches the list through
        // the historyTransactions observer registered in observeData below.
        fetchHistory()

        viewBinding.rvHistoryTransaction.apply {
            adapter = this@TransactionHistoryFragment.historyAdapter
            layoutManager = LinearLayoutManager(requireContext())

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                        recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        // The check runs on every scroll-state change. It loads more only below
                        // maxPage and only when no page request is pending.
                        if (it.findLastCompletelyVisibleItemPosition() >= visibleThreshold - 1) {
                            if (currentPage < maxPage && !isPageLoading) {
                                isPageLoading = true
                                currentPage++
                                fetchHistory()
                            }
                        }
                    }
                }
            })
        }

        // Clearing keeps chips from being duplicated when the view is created again;
        // fundingSources later appends the other chips after this "all" chip.
        filterItems.clear()
        selectedFilterIndex = 0
        filterItems.add(FilterItem(getString(R.string.global_all), true))

        viewBinding.rvSourceFunding.apply {
            layoutManager = LinearLayoutManager(
                    this.context, RecyclerView.HORIZONTAL, false
            )
            // Shows the tvFilter label only when the first chip is fully visible (pos 0). Any
            // other position, including -1 when no chip is fully visible, hides it. The change is
            // applied after a 200 ms delay in the fragment's lifecycleScope.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        val pos = it.findFirstCompletelyVisibleItemPosition()
                        lifecycleScope.launch {
                            delay(200)
                            viewBinding.tvFilter.isVisible = pos == 0
                        }
                    }
                }
            })
        }

        // Opens the date dialog with the last chosen values; this fragment is its listener, so the
        // choice returns through onDateFilterChanged.
        setOnClick(viewBinding.layoutFilter) {
            activity?.supportFragmentManager
            DateFilterDialog(
                    requireContext(), dateMonthFilter, dateFromFilter, dateToFilter,
                    this.activity?.supportFragmentManager, this
            ).show()
        }

        // The report uses the same source, type and dates as the list on screen, converted with
        // toRequestDate.
        setOnClick(viewBinding.downloadMutasi) {
            viewModel.downloadTransactionHistoryReport(
                    ReportRequest(
                            source = source,
                            dateFrom = dateFrom.toRequestDate(),
                            dateTo = dateTo.toRequestDate(),
                            transactionTypeId = transactionType?.let { listOf(it) }
                    )
            )
        }

        observeData()
        observeDataFilter()
    }

    private fun observeData() {
        viewModel.apply {
            observeViewModel(this)

            // Each emission replaces the whole adapter list. The new count becomes the paging
            // threshold, and the pending-page flag is released.
            historyTransactions.observe(viewLifecycleOwner) {
                historyAdapter.submitList(it)
                visibleThreshold = historyAdapter.itemCount
                isPageLoading = false
            }

            totalPage.observe(viewLifecycleOwner) {
                maxPage = it
            }

            // filterItems is appended to (and emptied when the view is made again). A copy is submitted, so later in-place changes to
            // the mutable list do not alter the list the adapter already holds.
            fundingSources.observe(viewLifecycleOwner) {
                filterItems.addAll(it)
                // The chip adapter is attached only once sources arrive, so the chip row is empty
                // until then.
                viewBinding.rvSourceFunding.adapter = fundingAdapter
                fundingAdapter.submitList(filterItems.toList())
            }

            // The emitted string becomes the dialog body; no icon is passed.
            downloadReport.observe(viewLifecycleOwner) {
                showDownloadDialog(this@TransactionHistoryFragment, it, null)
            }

            downloadAvailable.observe(viewLifecycleOwner) {
                setDownloadEnabled(it)
            }
        }
    }

    private fun observeDataFilter() {
        viewModel.apply {
            dateMonthVisible.observe(viewLifecycleOwner) {}
            dateRangeVisible.observe(viewLifecycleOwner) {}
            dateFilterVisible.observe(viewLifecycleOwner) {}
            selectedFilter.observe(viewLifecycleOwner) {}
        }
    }

    /**
     * Besides forwarding to the host, a finished load also releases the pending-page flag, so
     * paging can go on even when no new rows arrived.
     */
    override fun observeLoading(viewModel: BaseViewModel) {
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingListener.showLoading(it)
            if (it == false) isPageLoading = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        loadingListener = context as LoadingListener
    }

    /**
     * Stores the dialog result and sets the view model flags: dateFilterVisible is true only when
     * all three values are empty, and dateRangeVisible needs both range ends.
     */
    override fun onDateFilterChanged(
            dateMonthFilter: String, dateFromFilter: String, dateToFilter: String
    ) {
        this.dateMonthFilter = dateMonthFilter
        this.dateFromFilter = dateFromFilter
        this.dateToFilter = dateToFilter

        viewModel.apply {
            dateFilterVisible.value = (
                    dateMonthFilter.isEmpty() && dateFromFilter.isEmpty() && dateToFilter.isEmpty()
            )
            dateMonthVisible.value = dateMonthFilter.isNotEmpty()
            dateRangeVisible.value = dateFromFilter.isNotEmpty() && dateToFilter.isNotEmpty()
        }

        // The list and the download read dateFrom/dateTo ("dd-MM-yyyy"): a month ("MM-yyyy") gives its
        // first to last day, a full range its two dates, anything else the default range of onViewCreated.
        dateFrom = if (dateMonthFilter.isNotEmpty()) "01-$dateMonthFilter"
        else if (dateFromFilter.isNotEmpty() && dateToFilter.isNotEmpty()) dateFromFilter.convertDate("yyyy-MM-dd", "dd-MM-yyyy")
        else getDateNowWithMinusMonth(minus = -31)
        // For a month filter "MM-yyyy", dateFrom becomes "01-MM-yyyy" and dateTo puts the result
        // of maxDaysInMonth in front of the same month and year.
        dateTo = if (dateMonthFilter.isNotEmpty()) "${dateMonthFilter.maxDaysInMonth("MM-yyyy")}-$dateMonthFilter"
        else if (dateFromFilter.isNotEmpty() && dateToFilter.isNotEmpty()) dateToFilter.convertDate("yyyy-MM-dd", "dd-MM-yyyy")
        else getDateNowWithMinusMonth(minus = 0)

        // Reloads from page 1 with the new range.
        resetPage()
    }

    /**
     * Converts both stored dates with the same pattern pair as toRequestDate and requests
     * currentPage with the current source and type. It does not touch isPageLoading; the scroll
     * listener sets it before calling here.
     */
    fun fetchHistory() {
        val dateFromParsed = dateFrom.convertDate(
                "dd-mm-yyyy", "yyyy-mm-dd"
        )
        val dateToParsed = dateTo.convertDate(
                "dd-mm-yyyy", "yyyy-mm-dd"
        )
        viewModel.getHistoryTransaction(
                dateFromParsed, dateToParsed, source, currentPage, transactionType
        )
    }

    companion object Helpers {
        /**
         * Shares fetchHistory's conversion, so the list and the downloaded report receive their
         * dates in the same form.
         */
        private fun String.toRequestDate() = convertDate(
                "dd-mm-yyyy", "yyyy-mm-dd"
        )

        /**
         * Builds and shows the download result dialog with a fixed title and button text; only the
         * body and the optional icon vary between calls.
         */
        private fun showDownloadDialog(
                fragment: TransactionHistoryFragment, body: String, icon: Drawable?
        ) {

            val dialogDownload = DownloadDialog(
                    fragment.requireContext(),
                    title = fragment.getString(R.string.marketplace_downloadmutasi_title),
                    body = body,
                    bodyBtn = fragment.getString(R.string.marketplace_downloadmutasi_ok),
                    icon = icon,
                    colorRes = 2131100575
            )

            dialogDownload.show()
        }
    }
}
