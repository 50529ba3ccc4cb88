/*
 * Logs a risk-grade info click event, then opens a new loan parameter dialog over the activity.
 */
package id.melsano.ui.marketplace.loan.loaninformation

import o.Analytics
import o.LoanInformationActivity
import o.LoanParameterDialog

internal class SetupLoanInfoLambda12(private val activity: LoanInformationActivity) : Function0<Unit> {
  override fun invoke() {
    Analytics.instance().moEngageTracking.track("ld - click loan detail info - risk grade")
    LoanParameterDialog(activity).show()
  }
}
