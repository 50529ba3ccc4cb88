package id.melsano.ui.portofolio.loan.laterepayment

import android.content.Intent
import android.view.View
import app.payment.LoanDetail
import app.payment.LoanDetails
import android.widget.TextView
import androidx.lifecycle.Observer
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.showToast
import id.melsano.model.response.LateRepaymentModel
import o.DetailLateRepaymentHistoryActivity
import o.ErrorResponse

/** Binds one late-repayment row: the loan and the amount funded. */
class LateRepaymentBinder(private val activity: LateRepaymentActivity) : (View, LateRepaymentModel) -> Unit {
	override fun invoke(view: View, item: LateRepaymentModel) {
		view.findViewById<TextView>(R.id.tv_borrower_name).text = item.loanNumber ?: item.borrowerInitial
		view.findViewById<TextView>(R.id.tv_investment_amount).text = (item.investmentAmount ?: 0.0).toLong().formatCurrency(activity)
	}
}

/**
 * A row click opens the loan's late-repayment detail: the loan (its id is the detail id the history
 * loads by) as the detail's funding info, and no repayment summary yet.
 */
class LateRepaymentClickListener(private val activity: LateRepaymentActivity) : (LateRepaymentModel, Int, View) -> Unit {
	override fun invoke(item: LateRepaymentModel, position: Int, view: View) {
		val amount = (item.investmentAmount ?: 0.0).toLong()
		val loan = LoanDetail("", item.type.orEmpty(), item.borrowerInitial.orEmpty(), amount, item.loanNumber.orEmpty(),
			item.loanGrade.orEmpty(), "", "", 0, "", "", (item.loanId ?: 0).toString(), 0L, 0L, 0L, amount, emptyList(),
			item.loanId ?: 0, item.loanType?.toString().orEmpty(), "", 0)
		activity.startActivity(Intent(activity, DetailLateRepaymentHistoryActivity::class.java)
			.putExtra("cta_funding_info", loan)
			.putExtra("detail_repayment", LoanDetails()))
	}
}

/** Shows the progress pop-up while the list loads. */
class LateRepaymentLoadingObserver(private val activity: LateRepaymentActivity) : Observer<Boolean> {
	override fun onChanged(value: Boolean) = activity.progressBarDialog.isVisible(value)
}

/** Shows a failed load's message. */
class LateRepaymentErrorObserver(private val activity: LateRepaymentActivity) : Observer<ErrorResponse> {
	override fun onChanged(value: ErrorResponse) {
		value.message?.let { activity.showToast(it) }
	}
}
