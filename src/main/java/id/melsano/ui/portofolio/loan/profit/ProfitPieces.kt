package id.melsano.ui.portofolio.loan.profit

import android.content.Intent
import android.view.View
import id.melsano.ui.portofolio.loan.detail.DetailBorrowerActivity
import android.widget.TextView
import androidx.lifecycle.Observer
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.isVisible
import id.melsano.core.utils.showToast
import id.melsano.model.response.ProfitRepaidModel
import o.ErrorResponse

/** Binds one repaid-profit row: the borrower and the profit. */
class ProfitBinder(private val activity: ProfitActivity) : (View, ProfitRepaidModel) -> Unit {
	override fun invoke(view: View, item: ProfitRepaidModel) {
		view.findViewById<TextView>(R.id.tv_borrower_name).text = item.borrowerInitial
		view.findViewById<TextView>(R.id.tv_investment_amount).text = (item.profit ?: 0).toLong().formatCurrency(activity)
	}
}

/** A row click opens the loan's borrower detail (DetailBorrowerActivity, from the loan's type and id). */
class ProfitClickListener(private val activity: ProfitActivity) : (ProfitRepaidModel, Int, View) -> Unit {
	override fun invoke(item: ProfitRepaidModel, position: Int, view: View) {
		activity.startActivity(Intent(activity, DetailBorrowerActivity::class.java)
			.putExtra("loan_type", item.type).putExtra("loan_id", item.loanId ?: 0))
	}
}

/** Shows the progress pop-up while the list loads. */
class ProfitLoadingObserver(private val activity: ProfitActivity) : Observer<Boolean> {
	override fun onChanged(value: Boolean) = activity.progressBarDialog.isVisible(value)
}

/** Shows a failed load's message. */
class ProfitErrorObserver(private val activity: ProfitActivity) : Observer<ErrorResponse> {
	override fun onChanged(value: ErrorResponse) {
		value.message?.let { activity.showToast(it) }
	}
}
