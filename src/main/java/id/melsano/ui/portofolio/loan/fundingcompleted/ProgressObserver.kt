package id.melsano.ui.portofolio.loan.fundingcompleted

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.ui.portofolio.loan.detail.FundingDetailActivity

class ProgressObserver(private val activity: FundingCompletedActivity) : (Boolean) -> Unit {

  override fun invoke(showProgress: Boolean) {
    // The dialog is dismissed on every false emission, which also starts another detail activity, and
    // "ribbon" is null when the recap has none.
    if (!showProgress) activity.progressDialog.dismiss()
    if (showProgress) activity.progressDialog.show()
    // Otherwise open the detail screen of the completed funding
    else activity.startActivity(
        Intent(activity, FundingDetailActivity::class.java).putExtras(bundleOf(
            "loan_type" to activity.fundingHistoryRecap.type,
            "loan_id" to activity.fundingHistoryRecap.loanId,
            "type_portfolio" to "done_portfolio",
            "ribbon" to activity.fundingHistoryRecap.ribbon?.text
        )))
  }
}
