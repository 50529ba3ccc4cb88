/*
 * Bottom sheet dialog that, while being constructed, inflates a fixed layout, checks that each
 * listed child view exists, sets the layout as content and hands clicks on btn_understand to
 * ClickActionRouter. Only the button is kept after the checks; the other lookups exist just to
 * fail early with the missing view's resource name. Because all setup runs from init, the dialog
 * is ready to show as soon as it is constructed.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.view.View
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.ClickActionRouter
import id.melsano.R

@StabilityInferred(parameters = 0)
class LoanParameterDialog(context: LoanActivity) : BottomSheetDialog(context) {
    init {
        // Runs during construction, using the dialog's own layoutInflater for the context passed
        // in.
        initView()
    }

    private fun initView() {
        // Inflated with no parent and not attached; setContentView below is what places it in the
        // dialog.
        val view = layoutInflater.inflate(2131558629, null, false)
        // Every view of the layout is required; the first missing one is reported
        val btnUnderstand = ViewBindings.findChildViewById(view, R.id.btn_understand) as Button?
            ?: throw missingView(view, R.id.btn_understand)
        // The result is discarded; a missing view throws a NullPointerException naming its
        // resource.
        ViewBindings.findChildViewById<View>(view, R.id.iv_info)
            ?: throw missingView(view, R.id.iv_info)
        ViewBindings.findChildViewById<View>(view, R.id.layout_loan_parameter)
            ?: throw missingView(view, R.id.layout_loan_parameter)
        ViewBindings.findChildViewById<View>(view, R.id.tv_desc1)
            ?: throw missingView(view, R.id.tv_desc1)
        ViewBindings.findChildViewById<View>(view, R.id.tv_desc2)
            ?: throw missingView(view, R.id.tv_desc2)
        ViewBindings.findChildViewById<View>(view, R.id.tv_financial_statement)
            ?: throw missingView(view, R.id.tv_financial_statement)
        ViewBindings.findChildViewById<View>(view, R.id.tv_loan_performance)
            ?: throw missingView(view, R.id.tv_loan_performance)
        ViewBindings.findChildViewById<View>(view, R.id.tv_parameter_title)
            ?: throw missingView(view, R.id.tv_parameter_title)
        ViewBindings.findChildViewById<View>(view, R.id.tv_payor_information)
            ?: throw missingView(view, R.id.tv_payor_information)
        ViewBindings.findChildViewById<View>(view, R.id.tv_product_type)
            ?: throw missingView(view, R.id.tv_product_type)
        ViewBindings.findChildViewById<View>(view, R.id.tv_title)
            ?: throw missingView(view, R.id.tv_title)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        setContentView(view as ConstraintLayout)
        // The router receives this dialog and the constant 27; what that value selects is decided
        // inside ClickActionRouter.
        btnUnderstand.setOnClickListener(ClickActionRouter(this, 27))
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
