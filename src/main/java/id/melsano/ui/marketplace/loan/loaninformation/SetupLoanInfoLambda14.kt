/*
 * Opens the product explanation screen for the loan's product type, like the tracked product-type
 * click, but sends no analytics event first.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import id.melsano.core.utils.orEmptyData
import id.melsano.model.response.LoanBasic
import o.LoanInformationActivity
import o.ProductExplanationActivity

internal class SetupLoanInfoLambda14(
  private val activity: LoanInformationActivity,
  private val loanInfoBasic: LoanBasic?
) : Function0<Unit> {
  override fun invoke() {
    val it = activity
    // Null when the loan basic or its product type is null.
    val productTypeId: String? = loanInfoBasic?.productType?.id
    // Uses the same extra key as the tracked variant.
    val bundle: Bundle = bundleOf(
        "product_explanation_type" to orEmptyData(productTypeId))
    val intent = Intent(activity, ProductExplanationActivity::class.java)
    intent.putExtras(bundle)
    it.startActivity(intent)
  }
}
