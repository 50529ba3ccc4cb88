/*
 * Bottom sheet that shows a list of sort choices read from a string-array resource and marks the
 * row whose label matches the current selection. onCreateView inflates the layout and checks each
 * required view by hand, onViewCreated turns the labels into SortOption rows for the lazily built
 * adapter, and tapping a row or reset reports a SortOption through onResult and closes the sheet.
 * The callback is only set by the primary constructor.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.getColorCompat
import m5.SortOption

/**
 * Only selectedFilter.value is used, compared with each row label, so its sorting and field do not
 * affect which row is marked.
 */
class SortFilterDialogFragment(
    private val diffCallback: DiffCallback,
    val selectedFilter: SortOption,
    val onResult: (SortOption) -> Unit
) : BottomSheetDialogFragment() {
    // The system recreates a showing sheet through this; its selection and callback are gone.
    constructor() : this(DiffCallback(), SortOption(), {})

    /**
     * Built lazily on first access, which happens in onViewCreated, so requireContext() inside
     * bind runs only while the fragment is attached.
     */
    private val adapter by lazy {
        GeneralRecyclerViewBindingAdapter<SortOption, SortItemBinding>(
            diffCallback,
            {
                val itemView = LayoutInflater.from(it.context)
                    .inflate(R.layout.sort_item, it, false)
                // Holds the id of the first required view not found, so the exception names it. If
                // imv_checked exists but tv_value does not, the message names tv_value.
                var missingId = R.id.imv_checked
                val imvChecked = ViewBindings.findChildViewById(itemView, R.id.imv_checked) as ImageView?
                if (imvChecked != null) {
                    val tvValue = ViewBindings.findChildViewById(itemView, R.id.tv_value) as TextView?
                    if (tvValue != null) {
                        return@GeneralRecyclerViewBindingAdapter SortItemBinding(
                            itemView as ConstraintLayout,
                            imvChecked,
                            tvValue
                        )
                    }
                    missingId = R.id.tv_value
                }
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            },
            bind = { item, binding, _ ->
                binding.run {
                    // A selected row gets green text and a visible check. Other rows get gray text
                    // and a check set to GONE, which also frees its layout space, so recycled rows
                    // lose an earlier selection state.
                    val color = if (item.selected) R.color.green else R.color.gray_2
                    tvValue.setTextColor(requireContext().getColorCompat(color))
                    imvChecked.visibility = if (item.selected) View.VISIBLE else View.GONE
                    tvValue.text = item.value
                }
            },
            click = { item, _, _ ->
                onResult.invoke(item)
                dismiss()
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet restored by the system has lost its callback, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(DialogShowListener(false))
        }
    }

    /**
     * Assigned only in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SortFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558631, container, false)
        var missingId = R.id.rv_filter
        val rvFilter = ViewBindings.findChildViewById(view, R.id.rv_filter) as RecyclerView?
        if (rvFilter != null) {
            val tvReset = ViewBindings.findChildViewById(view, R.id.tv_reset) as TextView?
            if (tvReset != null) {
                // tv_title must exist for the layout to be accepted, but it is not kept in the
                // binding.
                if (ViewBindings.findChildViewById(view, R.id.tv_title) as TextView? != null) {
                    val root = view as ConstraintLayout
                    binding = SortFilterBinding(root, rvFilter, tvReset)
                    return root
                }
                missingId = R.id.tv_title
            } else {
                missingId = R.id.tv_reset
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no context, this whole chain yields null and the list falls back
        // to empty at setData.
        val list = context?.resources?.getStringArray(R.array.product_sorting)
            ?.map {
                // Each label is mapped to a direction and field pair. For example, the "oldest"
                // label becomes asc and publishDate. A label matching none of the six strings gets
                // null sorting and field but still appears as a row.
                val currentType = when {
                    it == getString(R.string.newest) -> {
                        "desc" to "publishDate"
                    }
                    it == getString(R.string.oldest) -> {
                        "asc" to "publishDate"
                    }
                    it == getString(R.string.highest_interest) -> {
                        "desc" to "return"
                    }
                    it == getString(R.string.lowest_interest) -> {
                        "asc" to "return"
                    }
                    it == getString(R.string.tenor_asc) -> {
                        "asc" to "tenor"
                    }
                    it == getString(R.string.tenor_desc) -> {
                        "desc" to "tenor"
                    }
                    else -> null
                }
                // Every row whose label equals selectedFilter.value is marked selected, so
                // duplicate labels in the array would all show as selected.
                SortOption(
                    sorting = currentType?.first,
                    field = currentType?.second,
                    value = it,
                    selected = it == selectedFilter.value
                )
            }

        adapter.setData(list ?: emptyList())
        // Reset reports a default SortOption built with no arguments rather than any row from the
        // list, then closes the sheet.
        binding.tvReset.setOnClickListener {
            onResult.invoke(SortOption())
            dismiss()
        }
        binding.rvFilter.adapter = adapter
        // Uses a default vertical LinearLayoutManager, so the rows stack top to bottom in array
        // order.
        binding.rvFilter.layoutManager = LinearLayoutManager(requireContext())
    }


}
