/*
 * Takes a boolean and applies it to both the same-address checkbox's checked state and the address
 * section's enabled state.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataActivity

class ObserveCheckBoxOne(private val activity: ConfirmationDataActivity) : (Boolean) -> Unit {
  override fun invoke(param: Boolean) {
      activity.binding.sameAddressCheckBox.isChecked = param
      activity.binding.addressSection.isEnabled = param
  }
}
