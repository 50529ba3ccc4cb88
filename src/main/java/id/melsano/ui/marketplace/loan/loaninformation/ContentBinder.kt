/*
 * Row binder for the dialog's string list that writes the item text into the row's text view. It
 * picks one of two colors by comparing the row position with the dialog's selected index.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Context
import o.LoanInfoDialog
import app.ViewBindingHolder
import id.melsano.core.utils.getColorCompat
import kotlin.jvm.internal.Lambda

internal class ContentBinder(
    private val bottomSheet: LoanInfoDialog,
    private val context: Context
) : Lambda<Unit>(3), (String, ViewBindingHolder, Int) -> Unit {

    override fun invoke(value: String, binding: ViewBindingHolder, i: Int) {
        val textView = binding.textView
        textView.setText(value)
        // The currently selected item gets a different text color
        if (bottomSheet.selectedIndex == i) {
            // For example, with selectedIndex 2 only position 2 gets this color, and every other
            // row gets the color below.
            textView.setTextColor(getColorCompat(context, 2131099677))
        } else {
            textView.setTextColor(getColorCompat(context, 2131100575))
        }
    }
}
