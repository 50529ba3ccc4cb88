/*
 * Logs an installment click on the payment scheme, then opens the installment detail screen with
 * the repayment data and the loan's due date as extras.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import id.melsano.model.response.LoanRepayment
import id.melsano.model.response.MarketplaceDetailResponse
import o.Analytics
import o.InstallmentDetailActivity
import o.LoanInformationActivity

internal class SetupPaymentMethodLambda12(
  private val activity: LoanInformationActivity,
  private val loanRepayment: LoanRepayment,
  private val loan: MarketplaceDetailResponse
) : Function0<Unit> {
  override fun invoke() {
    Analytics.instance().moEngageTracking.track("ld - click loan detail - payment scheme - installment")
    val it = activity
    // The due date is null when the loan info or its basic section is null, so that extra may hold
    // null.
    val bundle: Bundle = bundleOf(
        "detail_installment_data" to loanRepayment,
        "due_date" to loan.loanInfo?.basic?.dueDate)
    val intent = Intent(activity, InstallmentDetailActivity::class.java)
    intent.putExtras(bundle)
    it.startActivity(intent)
  }
}
