/*
 * Callback that writes each string it receives into the monthly income text view of the binding.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataActivity

class MonthlyIncomeTextSetter(private val activity: ConfirmationDataActivity) : (String) -> Unit {
  override fun invoke(it: String) {
      activity.binding.monthlyIncomeText.text = it
  }
}
