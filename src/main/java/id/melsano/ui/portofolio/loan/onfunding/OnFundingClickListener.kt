package id.melsano.ui.portofolio.loan.onfunding

import android.content.Intent
import android.view.View
import id.melsano.model.response.OnFundingProgress
import id.melsano.ui.portofolio.loan.detail.DetailBorrowerActivity

/** A row click opens the loan's borrower detail (DetailBorrowerActivity, from the loan's "loan_type" and "loan_id"). */
class OnFundingClickListener(private val activity: OnFundingActivity) : (OnFundingProgress, Int, View) -> Unit {
	override fun invoke(item: OnFundingProgress, position: Int, view: View) {
		activity.startActivity(Intent(activity, DetailBorrowerActivity::class.java)
			.putExtra("loan_type", item.loanType.toString()).putExtra("loan_id", item.loanId ?: 0))
	}
}
