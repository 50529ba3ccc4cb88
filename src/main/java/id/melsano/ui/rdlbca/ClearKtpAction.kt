/*
 * Clears the KTP image by delegating to the activity when invoked.
 */
package id.melsano.ui.rdlbca

import o.PersonalInformationActivity

internal class ClearKtpAction(
  private val activity: PersonalInformationActivity,
) : () -> Unit {

  override fun invoke() {
    activity.clearKtpImage()
  }
}
