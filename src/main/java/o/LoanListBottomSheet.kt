/*
 * Presents a list of strings in a bottom sheet with a fixed title. Tapping a row stores its index
 * in selectedPosition, passes it to contentListBinder, refreshes the list and closes the sheet.
 * Each row view carries its position as a tag so the click handler can read it back.
 */
package o

import android.view.LayoutInflater
import id.melsano.R
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.visible

class LoanListBottomSheet(
    context: DetailLateRepaymentHistoryActivity,
    private val listContent: List<String>,
    diffCallback: DiffCallback,
    contentListBinder: (Int) -> Unit
) : BottomSheetDialog(context) {

    /**
     * -1 means no row has been tapped yet.
     */
    var selectedPosition: Int = -1

    private val dialogBinding = LoanListBottomSheetBinding.inflate(layoutInflater)

    /**
     * lazy lets the click handler refer to the adapter it belongs to; the init block forces its
     * creation.
     */
    val contentAdapter: Lazy<GeneralRecyclerViewBindingAdapter<String, LoanListItemBinding>> = lazy {
        GeneralRecyclerViewBindingAdapter<String, LoanListItemBinding>(
            diffCallback,
            { parent: ViewGroup ->
                LoanListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            },
            { content: Any?, viewBinding: ViewBinding, position: Int ->
                val binding = viewBinding as LoanListItemBinding
                val item = content as String

                // The click handler reads this tag as an Int, so it must be set on every bind.
                binding.root.tag = position
                binding.tvLoanName.text = item
            },
            { _, _, binding ->
                    val index = binding.root.tag as Int
                    // The callback runs before dismiss, while the sheet is still showing.
                    selectedPosition = index
                    contentListBinder.invoke(index)
                    contentAdapter.value.notifyDataSetChanged()
                    dismiss()
            }
        )
    }

    init {
        setContentView(dialogBinding.root)

        dialogBinding.recyclerView.adapter = contentAdapter.value
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        contentAdapter.value.setData(listContent)

        dialogBinding.tvTitle.visible()
        dialogBinding.tvTitle.text = context.getString(2132019614)
    }
}
