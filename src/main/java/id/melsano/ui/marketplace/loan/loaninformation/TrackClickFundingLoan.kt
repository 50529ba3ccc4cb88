/*
 * Sends a funding-loan click event built from two default pairs, then the stored basic properties,
 * then the caller's loan attributes, in that order.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import id.melsano.core.utils.preference.PreferenceManager
import o.Analytics
import o.LoanInformationActivity

suspend fun LoanInformationActivity.trackClickFundingLoan(loanDetailAttribute: Array<out Pair<String, Any>>) {
  val preferences: PreferenceManager = this.preferenceManager.value
  val pairDefaultParam: Array<Pair<String, Any?>> = arrayOf(
      "page source" to "detail loan",
      "borrower info page" to preferences.visitBorrowerPage
  )
  // Concatenation keeps every pair in order, and duplicate keys are not merged here.
  val params: Array<Pair<String, Any?>> = pairDefaultParam + preferences.propertyBasic2_2 + loanDetailAttribute
  Analytics.instance().moEngageFundingTracking.track("click funding loan", *params)
}
