/*
 * Mirrors each received value onto the activity's submit button enabled state.
 */
package id.melsano.ui.rdlbca

import o.PersonalInformationActivity

internal class SubmitEnabledObserver(
  private val activity: PersonalInformationActivity,
) : (Boolean) -> Unit {

  override fun invoke(isEnabled: Boolean) {
    activity.binding.submitButton.isEnabled = isEnabled
  }
}
