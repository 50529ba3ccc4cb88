/*
 * Shows the given text in the payor short-description view and hides its read-more link, in the
 * same way as the partner section's handler.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.widget.TextView
import id.melsano.core.utils.gone
import o.ActivityLoanInformationBinding

internal class SetupPayorInformationLambda13(
  private val `$this_setupPayorInformation`: ActivityLoanInformationBinding,
  private val shortDesc: String
) : Function0<Unit> {
  override fun invoke() {
    `$this_setupPayorInformation`.tvPayorInfoShortDesc.setText(shortDesc)
    val readMore: TextView = `$this_setupPayorInformation`.tvPayorInfoShortDescReadMore
    readMore.gone()
  }
}
