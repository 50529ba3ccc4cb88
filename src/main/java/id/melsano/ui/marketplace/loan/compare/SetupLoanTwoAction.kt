/*
 * Marks this loan as selected on the activity, then opens DetailMarketPlaceActivity for it through
 * the activity's result launcher.
 */
package id.melsano.ui.marketplace.loan.compare

import app.LoanDetailCompareActivity
import android.content.Intent

import androidx.core.os.bundleOf


import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.DetailMarketPlaceActivity

class SetupLoanTwoAction(
    private val activity: LoanDetailCompareActivity,
    private val loan: MarketplaceLoanModel
) : () -> Unit {

    override fun invoke() {
        activity.selectLoan(loan)
        // The id and the whole loan model go as extras; bundleOf throws if the model is not a type
        // a Bundle accepts.
        val bundle = bundleOf("detail_id" to loan.detailId, "detailMarketPLace" to loan)
        val intent = Intent(activity, DetailMarketPlaceActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a loan detail already in the task instead of
            // stacking another.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtras(bundle)
        }
        // The result comes back to the compare activity.
        activity.loanDetailLauncher.launch(intent)
    }
}
