/*
 * Fills one on-funding row's two text views from an OnFundingProgress, using fallbacks for null
 * fields and formatting the amount through the activity.
 */
package id.melsano.ui.portofolio.loan.onfunding

import android.view.View
import android.widget.TextView
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.model.response.OnFundingProgress

/** Binds one on-funding row: the borrower and the amount funded. */
class OnFundingBinder(private val activity: OnFundingActivity) : (View, OnFundingProgress) -> Unit {
	override fun invoke(view: View, item: OnFundingProgress) {
		// A null borrower name falls back to the loan number.
		view.findViewById<TextView>(R.id.tv_borrower_name).text = item.borrowerName ?: item.loanNumber
		view.findViewById<TextView>(R.id.tv_investment_amount).text = (item.investmentAmount ?: 0L).formatCurrency(activity)
	}
}
