/*
 * Sets the submit button's enabled state from each received value.
 */
package id.melsano.ui.rdlbca

import o.PersonalInformationBinding

internal class SubmitButtonEnabler(
  private val binding: PersonalInformationBinding,
) : (Boolean) -> Unit {

  override fun invoke(isEnabled: Boolean) {
    binding.submitButton.isEnabled = isEnabled
  }
}
