/*
 * Builds the list adapter for a LoanListBottomSheet's string filter options, and the sheet's
 * selectedIndex decides which row is highlighted. A tap reports the position through onSelect,
 * stores it as the new selectedIndex, rebinds every row and dismisses the sheet.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import android.content.Context
import android.view.LayoutInflater
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import id.melsano.core.utils.getColorCompat
import o.ItemFilterOptionBinding
import o.LoanListBottomSheet

internal class FilterOptionAdapterFactory(
    private val diffCallback: DiffCallback,
    private val sheet: LoanListBottomSheet,
    private val context: Context,
    private val onSelect: (index: Int) -> Unit
) : () -> GeneralRecyclerViewBindingAdapter<String, ItemFilterOptionBinding> {

    /**
     * onSelect runs before selectedIndex changes, so it still sees the old value in the sheet. For
     * example, with 0 selected, tapping row 2 calls onSelect(2) and sets selectedIndex to 2, and
     * the full rebind turns row 2 green and row 0 grey.
     */
    override fun invoke(): GeneralRecyclerViewBindingAdapter<String, ItemFilterOptionBinding> =
        GeneralRecyclerViewBindingAdapter(
            diffCallback,
            bindingInflater = { parent ->
                ItemFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent)
            },
            bind = { value, binding, position ->
                with(binding.textView) {
                    text = value

                    // Highlights the currently selected option
                    if (sheet.selectedIndex == position) {
                        // The context is qualified because inside with(textView) a bare context
                        // would resolve to the TextView's own.
                        setTextColor(getColorCompat(this@FilterOptionAdapterFactory.context, R.color.green_301))
                    } else {
                        setTextColor(getColorCompat(this@FilterOptionAdapterFactory.context, R.color.grey_black_301))
                    }
                }
            },
            onItemClick = { _, position, _ ->
                onSelect(position)
                sheet.selectedIndex = position
                sheet.adapter.value.notifyDataSetChanged()
                sheet.dismiss()
            }
        )
}
