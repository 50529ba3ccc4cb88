/*
 * Item click handler that reports the tapped position to the caller, stores it as the dialog's
 * selection, redraws the list and closes the dialog.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import o.LoanInfoDialog
import app.ViewBindingHolder
import kotlin.jvm.internal.Lambda

internal class ContentSelectListener(
    private val onSelect: (Int) -> Unit,
    private val bottomSheet: LoanInfoDialog
) : Lambda<Unit>(3), (String, Int, ViewBindingHolder) -> Unit {

    override fun invoke(list: String, i: Int, view: ViewBindingHolder) {
        onSelect(i)
        bottomSheet.selectedIndex = i
        // A full refresh recolors the previously selected row as well as the new one.
        bottomSheet.contentAdapter.value.notifyDataSetChanged()
        bottomSheet.dismiss()
    }
}
