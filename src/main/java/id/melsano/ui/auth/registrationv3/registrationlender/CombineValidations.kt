/*
 * Combines four boolean validity flags into one result. Each call also refreshes the view model's
 * email and password error flags from the current text fields.
 */
package id.melsano.ui.auth.registrationv3.registrationlender

import app.RegistrationLenderActivity
import app.RegistrationLenderBinding
import id.melsano.core.utils.isEmailValid
import id.melsano.core.utils.isValidPassword
import id.melsano.core.utils.textToString

class CombineValidations(
  private val activity: RegistrationLenderActivity,
  private val binding: RegistrationLenderBinding,
) : (Boolean, Boolean, Boolean, Boolean) -> Boolean {
  override fun invoke(
    t1: Boolean,
    t2: Boolean,
    t3: Boolean,
    t4: Boolean,
  ): Boolean {
    // Only non-empty input is flagged as invalid
    activity.viewModel.value.emailInvalid.value = (binding.edtEmail.textToString()
        .let { !it.isEmailValid() && it.isNotEmpty() })
    activity.viewModel.value.passwordInvalid.value = (binding.edtPass.textToString()
        .let { !it.isValidPassword() && it.isNotEmpty() })
    // Both error flags are rewritten on every call, whatever the four arguments are. The result is
    // true only when all four inputs are true; for example, true, true, false, true gives false.
    return t1 && t2 && t3 && t4
  }
}
