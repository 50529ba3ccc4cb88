package id.melsano.ui.portofolio.loan.laterepayment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.showToast
import id.melsano.model.response.LateRepaymentModel
import o.ErrorResponse

/** Binds one late-repayment row: the loan and the amount funded. */
class LateRepaymentBinder(private val activity: LateRepaymentActivity) : (View, LateRepaymentModel) -> Unit {
	override fun invoke(view: View, item: LateRepaymentModel) {
		view.findViewById<TextView>(R.id.tv_borrower_name).text = item.loanNumber ?: item.borrowerInitial
		view.findViewById<TextView>(R.id.tv_investment_amount).text = (item.investmentAmount ?: 0.0).toLong().formatCurrency(activity)
	}
}

/**
 * A row click. The late-repayment detail it leads to (o.DetailLateRepaymentHistoryActivity) is not
 * in the build yet, so nothing opens.
 */
class LateRepaymentClickListener(private val activity: LateRepaymentActivity) : (LateRepaymentModel, Int, View) -> Unit {
	override fun invoke(item: LateRepaymentModel, position: Int, view: View) {}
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
