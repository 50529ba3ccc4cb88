/*
 * Builds the view binding for a yearly loan summary row. It inflates the row layout against the
 * parent without attaching it. It then looks up each required child by id in a fixed order,
 * throwing a NullPointerException that names the first id not found. Finally it wraps the root and
 * five text views in a TextGroupBinding.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import id.melsano.R

/**
 * Inflates the loan summary row and builds a TextGroupBinding. Every looked-up view must exist in
 * the layout, or creation fails.
 */
internal object LoanItemFactory : (ViewGroup) -> ViewBinding {
    override fun invoke(parent: ViewGroup): ViewBinding {
        // Passing parent with attachToRoot false gives the root layout params from the parent but
        // leaves adding the view to the caller, as a RecyclerView adapter expects.
        val root = LayoutInflater.from(parent.context)
            .inflate(2131558911, parent, false)

        // findChildViewById searches the root's descendants; a null result means the inflated
        // layout has no view with that id.
        val borderMid = ViewBindings.findChildViewById<View>(root, R.id.border_mid)
        if (borderMid == null) {
            // getResourceName yields the full "package:id/name" form, so the message names the
            // exact missing id.
            val missingId = root.resources.getResourceName(R.id.border_mid)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // Checking stops at the first missing id, so a layout lacking several views reports only
        // the earliest in this order.
        val separator1 = ViewBindings.findChildViewById<TextView>(root, R.id.separator_1)
        if (separator1 == null) {
            val missingId = root.resources.getResourceName(R.id.separator_1)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val separator2 = ViewBindings.findChildViewById<TextView>(root, R.id.separator_2)
        if (separator2 == null) {
            val missingId = root.resources.getResourceName(R.id.separator_2)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textTotalLoanAmount = ViewBindings.findChildViewById<TextView>(root, R.id.text_total_loan_amount)
        if (textTotalLoanAmount == null) {
            val missingId = root.resources.getResourceName(R.id.text_total_loan_amount)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textTotalOntimeLoan = ViewBindings.findChildViewById<TextView>(root, R.id.text_total_ontime_loan)
        if (textTotalOntimeLoan == null) {
            val missingId = root.resources.getResourceName(R.id.text_total_ontime_loan)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tvInfoOntimeLoan = ViewBindings.findChildViewById<TextView>(root, R.id.tv_info_ontime_loan)
        if (tvInfoOntimeLoan == null) {
            val missingId = root.resources.getResourceName(R.id.tv_info_ontime_loan)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tvLoanTotalLoanAmount = ViewBindings.findChildViewById<TextView>(root, R.id.tv_loan_total_loan_amount)
        if (tvLoanTotalLoanAmount == null) {
            val missingId = root.resources.getResourceName(R.id.tv_loan_total_loan_amount)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tvTotalLoanAmount = ViewBindings.findChildViewById<TextView>(root, R.id.tv_total_loan_amount)
        if (tvTotalLoanAmount == null) {
            val missingId = root.resources.getResourceName(R.id.tv_total_loan_amount)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tvTotalOntimeLoan = ViewBindings.findChildViewById<TextView>(root, R.id.tv_total_ontime_loan)
        if (tvTotalOntimeLoan == null) {
            val missingId = root.resources.getResourceName(R.id.tv_total_ontime_loan)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val tvYear = ViewBindings.findChildViewById<TextView>(root, R.id.tv_year)
        if (tvYear == null) {
            val missingId = root.resources.getResourceName(R.id.tv_year)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The root must be a BindingRootLayout or the cast throws ClassCastException. The
        // arguments must follow TextGroupBinding's constructor order; all are TextViews, so a swap
        // would still compile.
        return TextGroupBinding(
            root as BindingRootLayout,
            tvInfoOntimeLoan,
            tvLoanTotalLoanAmount,
            tvTotalLoanAmount,
            tvTotalOntimeLoan,
            tvYear
        )
    }
}
