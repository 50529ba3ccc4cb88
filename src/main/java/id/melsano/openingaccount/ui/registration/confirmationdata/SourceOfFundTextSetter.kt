/*
 * Callback that writes each string it receives into the source of fund text view of the binding.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataActivity

class SourceOfFundTextSetter(private val activity: ConfirmationDataActivity) : (String) -> Unit {
  override fun invoke(it: String) {
      activity.binding.sourceOfFundText.text = it
  }
}
