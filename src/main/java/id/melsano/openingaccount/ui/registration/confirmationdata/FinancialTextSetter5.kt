package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataActivity

class FinancialTextSetter5(private val activity: ConfirmationDataActivity) : (String) -> Unit {
  override fun invoke(it: String) {
      // Writes to the city field, whatever this setter's name suggests.
      activity.binding.cityText.text = it
  }
}
