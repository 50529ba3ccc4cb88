package id.melsano.ui.marketplace.loan.loaninformation

import o.BulletInfoDialog
import o.LoanInformationActivity

internal class SetupPaymentMethodLambda11(private val activity: LoanInformationActivity) : Function0<Unit>
    {
  /**
   * The button label is a literal, not a string resource.
   */
  override fun invoke() {
    // Title and description string resources of the bullet info dialog
    BulletInfoDialog(activity, activity.getString(2132019551),
        activity.getString(2132019550), "OK").show()
  }
}
