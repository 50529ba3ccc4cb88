/*
 * Enables the submit button when given true and disables it when given false.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

import app.RegistrationLenderBinding

class SetSubmitEnabled(
  private val binding: RegistrationLenderBinding,
) : (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    binding.submitButton.isEnabled = p1
  }
}
