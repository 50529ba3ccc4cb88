/*
 * Tracks a product-type info click with the product name, then opens the product explanation
 * screen with the product type id as an extra.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.LoanBasic
import o.Analytics
import o.LoanInformationActivity
import o.ProductExplanationActivity

internal class SetupLoanInfoLambda13(
  private val loanInfoBasic: LoanBasic?,
  private val activity: LoanInformationActivity
) : Function0<Unit> {
  override fun invoke() {
    // A null loan or product type is tracked with an empty name.
    Analytics.instance().moEngageTracking.track("ld - click loan detail info - product type",
        "loan product" to (loanInfoBasic?.productType?.value ?: ""))
    val it = activity
    // Null when the loan basic or its product type is null.
    val explanation: String? = loanInfoBasic?.productType?.id
    val bundle: Bundle = bundleOf(
        "product_explanation_type" to orEmptyData(explanation))
    val intent = Intent(activity, ProductExplanationActivity::class.java)
    intent.putExtras(bundle)
    it.startActivity(intent)
  }
}
