/*
 * Inflates a loan list item and checks, in a fixed order, that each required child view is
 * present, then builds a LoanItemBinding from the root and seven TextViews. The first missing
 * child stops the checks with a NullPointerException naming that view's resource, so later
 * children are never looked up. A second entry inflates an area item binding using the parent's
 * context.
 */
package o

import app.ContainerLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import id.melsano.R

/** Inflates the list item layout and binds its views; throws if a required child view is missing. */
internal object ItemBindingInflater : (ViewGroup) -> LayoutBinding {
    /**
     * Returns a binding only when all eight lookups succeed. The border_mid view is checked for
     * presence but is not kept in the binding.
     */
    override fun invoke(viewGroup: ViewGroup): LayoutBinding {
        // attachToRoot is false, so the parent only supplies layout parameters, and the caller
        // must add the returned view itself.
        val inflater = LayoutInflater.from(viewGroup.context).inflate(2131558773, viewGroup, false)
        // The checks are nested, so their order decides which missing view is reported: border_mid
        // is checked first and tv_principal last.
        return if (ViewFinder.findChildViewById(R.id.border_mid, inflater) != null) {
            // The cast to a nullable TextView turns a missing view into null, while a found view
            // of another type throws ClassCastException instead.
            val textBunga = ViewFinder.findChildViewById(R.id.text_bunga, inflater) as TextView?
            if (textBunga != null) {
                val textPrincipal = ViewFinder.findChildViewById(R.id.text_principal, inflater) as TextView?
                if (textPrincipal != null) {
                    val tvBorrower = ViewFinder.findChildViewById(R.id.tv_borrower, inflater) as TextView?
                    if (tvBorrower != null) {
                        val tvBunga = ViewFinder.findChildViewById(R.id.tv_bunga, inflater) as TextView?
                        if (tvBunga != null) {
                            val tvDisburseDate = ViewFinder.findChildViewById(R.id.tv_disburse_date, inflater) as TextView?
                            if (tvDisburseDate != null) {
                                val tvLoanNumber = ViewFinder.findChildViewById(R.id.tv_loan_number, inflater) as TextView?
                                if (tvLoanNumber != null) {
                                    // This is the last lookup; only here are all seven TextViews
                                    // known to be non-null.
                                    val tvPrincipal = ViewFinder.findChildViewById(R.id.tv_principal, inflater) as TextView?
                                    if (tvPrincipal != null) {
                                        // The root view must be a ContainerLayout; any other root type
                                        // throws ClassCastException here rather than the
                                        // NullPointerException used for missing children.
                                        LoanItemBinding(
                                            inflater as ContainerLayout,
                                            textBunga,
                                            textPrincipal,
                                            tvBorrower,
                                            tvBunga,
                                            tvDisburseDate,
                                            tvLoanNumber,
                                            tvPrincipal
                                        )
                                    } else {
                                        // getResourceName gives the id's full package:type/entry
                                        // name, so the message names the layout entry rather than
                                        // a bare number.
                                        throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.tv_principal))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.tv_loan_number))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.tv_disburse_date))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.tv_bunga))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.tv_borrower))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.text_principal))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.text_bunga))
            }
        } else {
            // This is reached when border_mid is absent, before any other child has been looked
            // up.
            throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(R.id.border_mid))
        }
    }

    /** Inflates the area item with the parent's context and passes the parent itself. */
    fun inflateArea(it: ViewGroup): ItemBinding = AreaItemBinding.inflate(LayoutInflater.from(it.context), it)
}
