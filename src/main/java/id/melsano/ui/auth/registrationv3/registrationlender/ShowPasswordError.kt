/*
 * Shows or hides the password field's error text and sets the password input's error background,
 * both driven by one flag.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

import app.RegistrationLenderActivity
import id.melsano.core.utils.setErrorText

class ShowPasswordError(private val activity: RegistrationLenderActivity) :
    (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    activity.binding.value.fieldPassword.setErrorText(
        activity.getString(2132021067),
        p1,
    )
    activity.binding.value.edtPass.setBackgroundError(p1)
  }
}
