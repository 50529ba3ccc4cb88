/*
 * Inflates one financial list row and wraps it in a FinancialItemBinding. Every expected label and
 * value view is looked up by ID first, so a layout lacking any of them fails here with a
 * NullPointerException naming the resource, not later when a value is written. The object holds no
 * state, so one instance serves every row.
 */
package o

import app.ContainerLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import id.melsano.R

object FinancialViewBinder : (ViewGroup) -> ViewBindingBase {
    override fun invoke(parent: ViewGroup): ViewBindingBase {
        // attachToRoot is false, so parent only supplies the context and layout parameters, and
        // the caller attaches the returned row.
        val rootView = LayoutInflater.from(parent.context).inflate(2131558888, parent, false)

        // The label views are only checked for presence; the binding keeps the value views.
        val textCurrentRatio = ViewFinder.findChildViewById(R.id.text_current_ratio, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_current_ratio)}")
        // For every lookup, a missing ID yields null and the elvis throws; a view that exists but
        // is not a TextView fails the cast with ClassCastException instead.
        val textDebtRatio = ViewFinder.findChildViewById(R.id.text_debt_ratio, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_debt_ratio)}")
        val textGrossProfit = ViewFinder.findChildViewById(R.id.text_gross_profit, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_gross_profit)}")
        val textHpp = ViewFinder.findChildViewById(R.id.text_hpp, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_hpp)}")
        val textRevenue = ViewFinder.findChildViewById(R.id.text_revenue, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_revenue)}")
        val textYear = ViewFinder.findChildViewById(R.id.text_year, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.text_year)}")
        // tv_current_ratio and tv_debt_ratio are written from financial.cashRatio and
        // financial.leverage as given, with no amount formatting.
        val tvCurrentRatio = ViewFinder.findChildViewById(R.id.tv_current_ratio, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_current_ratio)}")
        val tvDebtRatio = ViewFinder.findChildViewById(R.id.tv_debt_ratio, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_debt_ratio)}")
        val tvGrossProfit = ViewFinder.findChildViewById(R.id.tv_gross_profit, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_gross_profit)}")
        val tvHpp = ViewFinder.findChildViewById(R.id.tv_hpp, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_hpp)}")
        val tvRevenue = ViewFinder.findChildViewById(R.id.tv_revenue, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_revenue)}")

        // The root must be a ContainerLayout or this cast throws. textYear is the only text_ view kept,
        // because the year is written per item. The argument order must match FinancialItemBinding's
        // constructor.
        return FinancialItemBinding(rootView as ContainerLayout, textYear, tvCurrentRatio, tvDebtRatio, tvGrossProfit, tvHpp, tvRevenue)
    }
}
