/*
 * Shows a bottom sheet with four horizontally scrolling filter lists. Their items come from
 * string-array resources, and an item starts selected when its label appears in the list passed
 * in. onCreateView inflates the layout, looks up its child views by id and fills the lateinit
 * binding; onViewCreated then fills each list through setupFilterList, so the two must run in that
 * order. Each list owns one slot of enabledStates, and the apply button stays enabled while any
 * slot is true. Reset reports an all-null selection and an empty code map through onApply, then
 * closes the sheet.
 */
package o

import app.ContainerLayout


import app.model.FilterItem
import app.model.FilterSelection
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.removeLastCharacter
import id.melsano.ui.marketplace.loan.filter.CodeTranslationInitializer
import id.melsano.ui.marketplace.loan.filter.LoanAmountInitializer
import id.melsano.ui.marketplace.loan.filter.ProductTypeInitializer
import id.melsano.ui.marketplace.loan.filter.RiskInitializer
import id.melsano.ui.marketplace.loan.filter.TenorInitializer

@StabilityInferred(parameters = 0)
class BottomSheetFilter(
    val diffCallback: DiffCallback,
    selectedFilter: ArrayList<String>,
    val onApply: (selected: FilterSelection, selectedCodeBottomSheet: Map<Int, List<String>>) -> Unit
) : BottomSheetDialogFragment() {
    // The system recreates a showing sheet through this; its selection and callback are gone.
    constructor() : this(DiffCallback(), arrayListOf(), { _, _ -> })

    /**
     * Assigned only in onCreateView; reading it earlier, including through setApplyEnabled, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FilterBottomSheetBinding
    /**
     * Labels matched by exact string equality against each resource item to decide its initial
     * selected state.
     */
    private var selectedFilter: List<String> = selectedFilter
    private val tempSelectedFilter = mutableListOf<String>()
    /**
     * Starts with all four fields null, the same value that reset sends through onApply.
     */
    var filterSelection = FilterSelection(null, null, null, null)

    /**
     * Each adapter is built on first access by an initializer that receives this fragment.
     */
    val productTypeAdapter by lazy(ProductTypeInitializer(this))
    val riskAdapter by lazy(RiskInitializer(this))
    val loanAmountAdapter by lazy(LoanAmountInitializer(this))
    val tenorAdapter by lazy(TenorInitializer(this))
    private val codeTranslation by lazy(CodeTranslationInitializer(this))

    /**
     * One flag per list, indexed 0 to 3 in the same order as the index argument of
     * setupFilterList.
     */
    private var enabledStates = arrayListOf(
        false, false, false, false
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet restored by the system has lost its callback, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(false))
        return dialog
    }

    /**
     * Returns null for a null or empty list. Otherwise it appends each code's translation followed
     * by a comma and passes the text through removeLastCharacter(','); for two codes the built
     * text is "x,y," before that call.
     */
    fun translateCodes(codes: List<String>?): String? {
        if (codes.isNullOrEmpty()) return null

        return buildString {
            codes.forEach { code ->
                val word = codeTranslation[code]
                append("$word,")
            }
        }.removeLastCharacter(',')
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the view is not added to container here; the fragment attaches
        // the returned view itself.
        val root = inflater.inflate(2131558625, container, false)

        // Reports the first required view that the layout does not contain
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnApply = ViewFinder.findChildViewById(R.id.btn_apply, root) as Button?
            ?: missingView(R.id.btn_apply)
        val headerLine = ViewFinder.findChildViewById(R.id.header_line, root)
            ?: missingView(R.id.header_line)
        val rvFilterLoanAmount = ViewFinder.findChildViewById(R.id.rv_filter_loan_amount, root) as RecyclerView?
            ?: missingView(R.id.rv_filter_loan_amount)
        val rvFilterProductType = ViewFinder.findChildViewById(R.id.rv_filter_product_type, root) as RecyclerView?
            ?: missingView(R.id.rv_filter_product_type)
        val rvFilterRisk = ViewFinder.findChildViewById(R.id.rv_filter_risk, root) as RecyclerView?
            ?: missingView(R.id.rv_filter_risk)
        val rvFilterTenor = ViewFinder.findChildViewById(R.id.rv_filter_tenor, root) as RecyclerView?
            ?: missingView(R.id.rv_filter_tenor)
        val tvReset = ViewFinder.findChildViewById(R.id.tv_reset, root) as TextView?
            ?: missingView(R.id.tv_reset)
        // These three titles are only checked for presence and are not passed to the binding.
        if (ViewFinder.findChildViewById(R.id.tv_title, root) as TextView? == null) {
            missingView(R.id.tv_title)
        }
        if (ViewFinder.findChildViewById(R.id.tv_title_funding, root) as TextView? == null) {
            missingView(R.id.tv_title_funding)
        }
        if (ViewFinder.findChildViewById(R.id.tv_title_product_type, root) as TextView? == null) {
            missingView(R.id.tv_title_product_type)
        }
        val tvTitleRisk = ViewFinder.findChildViewById(R.id.tv_title_risk, root) as TextView?
            ?: missingView(R.id.tv_title_risk)
        val tvTitleTimeFrame = ViewFinder.findChildViewById(R.id.tv_title_time_frame, root) as TextView?
            ?: missingView(R.id.tv_title_time_frame)

        // The root must be a ContainerLayout, or the cast throws ClassCastException.
        binding = FilterBottomSheetBinding(
            root as ContainerLayout,
            btnApply,
            headerLine,
            rvFilterLoanAmount,
            rvFilterProductType,
            rvFilterRisk,
            rvFilterTenor,
            tvReset,
            tvTitleRisk,
            tvTitleTimeFrame
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copied afresh each time the view is created, so a rebuilt view starts again from the
        // constructor's selection.
        tempSelectedFilter.clear()
        tempSelectedFilter.addAll(selectedFilter)

        // For a horizontal staggered grid the span count is the number of rows: three for product
        // type and risk, two for loan amount and tenor.
        setupFilterList(
            binding.rvFilterProductType,
            productTypeAdapter,
            0,
            3
        )

        setupFilterList(
            binding.rvFilterRisk,
            riskAdapter,
            1,
            3,
        )

        setupFilterList(
            binding.rvFilterLoanAmount,
            loanAmountAdapter,
            2,
            2,
        )

        setupFilterList(
            binding.rvFilterTenor,
            tenorAdapter,
            3,
            2,
        )
        binding.btnApply.setOnClickListener(FilterClickListener(this, 1));

        // onApply runs before dismiss, so the caller gets the cleared selection while the sheet is
        // still attached.
        binding.tvReset.setOnClickListener(
            DebouncedClickListener({
                onApply.invoke(FilterSelection(null, null, null, null), emptyMap())
                dismiss()
            })
        )
    }

    /**
     * The button follows the OR of all four slots: with [true, false, false, false],
     * setApplyEnabled(0, false) disables it. An index outside 0..3 throws
     * IndexOutOfBoundsException.
     */
    fun setApplyEnabled(index: Int, enabled: Boolean) {
        this.enabledStates[index] = enabled
        binding.btnApply.isEnabled = enabledStates.any { it }
    }

    private fun setupFilterList(
        view: RecyclerView,
        adapter: FilterAdapter,
        index: Int,
        spanCount: Int
    ) {
        // An unknown index maps to -1, which yields an empty list below.
        val resId = when (index) {
            0 -> 2130903056
            1 -> 2130903057
            2 -> 2130903055
            3 -> 2130903058
            else -> -1
        }

        // If the fragment has no context, the list is empty rather than failing.
        val items: List<FilterItem> = resId.takeIf { it != -1 }?.let {
            context?.resources?.getStringArray(it)?.map { item ->
                val iconResId = if (context != null) {
                    // Only the labels listed here get an icon resource; every other label gets
                    // null.
                    when (item) {
                        "13% - 14" -> 2131235283
                        "12" -> 2131235284
                        "15% - 16" -> 2131235285
                        "17% - 18" -> 2131235286
                        "19% - 20" -> 2131235287
                        else -> null
                    }
                } else {
                    null
                }

                FilterItem(
                    index,
                    item,
                    iconResId,
                    selectedFilter.contains(item),
                )
            } ?: emptyList()
        } ?: emptyList()

        // Apply is enabled from the preselected items alone, before the adapter is filled.
        setApplyEnabled(index, items.any { it.selected })

        // The diff must be computed against the adapter's old items before they are cleared.
        // dispatchUpdatesTo then reports the changes between the previous and the new contents.
        adapter.diffCallback.setList(adapter.items, items)
        val diffResult = DiffUtil.calculateDiff(adapter.diffCallback)
        adapter.items.clear()
        adapter.items.addAll(items)
        diffResult.dispatchUpdatesTo(adapter)
        // The adapter and the layout manager are attached only after the items are in place.
        view.adapter = adapter
        view.layoutManager =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
    }
}
