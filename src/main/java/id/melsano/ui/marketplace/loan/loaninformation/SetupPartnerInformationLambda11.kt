/*
 * Puts the given text into the partner short-description view, then hides its read-more link so
 * only the text stays on screen.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import android.widget.TextView
import id.melsano.core.utils.gone
import o.ActivityLoanInformationBinding

internal class SetupPartnerInformationLambda11(
  private val `$this_setupPartnerInformation`: ActivityLoanInformationBinding,
  private val shortDesc: String
) : Function0<Unit> {
  override fun invoke() {
    `$this_setupPartnerInformation`.tvPartnerShortDesc.setText(shortDesc)
    val readMore: TextView = `$this_setupPartnerInformation`.tvPartnerShortDescReadMore
    readMore.gone()
  }
}
