package id.melsano.ui.portofolio.loan.onfunding

import android.view.View
import id.melsano.model.response.OnFundingProgress

/**
 * A row click. The borrower detail it leads to (DetailBorrowerActivity, from the loan's
 * "loan_type" and "loan_id") is not in the build yet, so nothing opens.
 */
class OnFundingClickListener(private val activity: OnFundingActivity) : (OnFundingProgress, Int, View) -> Unit {
	override fun invoke(item: OnFundingProgress, position: Int, view: View) {}
}
