/*
 * Takes a boolean and copies it into the secondary checkbox's checked state, with nothing else
 * changed.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataActivity

class ObserveCheckBoxTwo(private val activity: ConfirmationDataActivity) : (Boolean) -> Unit {
  override fun invoke(param: Boolean) {
      activity.binding.secondaryCheckBox.isChecked = param
  }
}
