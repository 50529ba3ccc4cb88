/*
 * Zero-argument factory for the string list adapter of the loan info dialog. It joins the diff
 * callback, the shared row inflater, a ContentBinder that colors rows by the dialog's selected
 * index, and a ContentSelectListener that reports and stores the tapped position.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Context
import o.LoanInfoDialog
import app.ViewBindingHolder
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.GeneralRecyclerViewBindingAdapter
import kotlin.jvm.internal.Lambda

class `BottomSheetLoanInfoIndicator$contentAdapter$2`(
    private val diffCallback: DiffCallback,
    private val bottomSheet: LoanInfoDialog,
    private val context: Context,
    private val onSelect: (Int) -> Unit
) : Lambda<GeneralRecyclerViewBindingAdapter<String, ViewBindingHolder>>(0),
    () -> GeneralRecyclerViewBindingAdapter<String, ViewBindingHolder> {

    // Builds the list adapter; the third and sixth constructor parameters keep their defaults
    override fun invoke(): GeneralRecyclerViewBindingAdapter<String, ViewBindingHolder> {
        // The binder and the click listener share one dialog, so a selection stored by the
        // listener changes the coloring that the binder applies on the next rebind.
        return GeneralRecyclerViewBindingAdapter(
            diffCallback,
            ContentBindingFactory.INSTANCE,
            bindView = ContentBinder(bottomSheet, context),
            onItemClick = ContentSelectListener(onSelect, bottomSheet)
        )
    }
}
