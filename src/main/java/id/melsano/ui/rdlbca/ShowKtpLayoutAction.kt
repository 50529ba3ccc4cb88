/*
 * Returns the screen to the KTP capture layout, clears the stored image path and rechecks whether
 * submission is allowed.
 */
package id.melsano.ui.rdlbca

import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import o.PersonalInformationActivity
import o.PersonalInformationBinding

internal class ShowKtpLayoutAction(
  private val binding: PersonalInformationBinding,
  private val activity: PersonalInformationActivity,
) : () -> Unit {

  override fun invoke() {
    binding.layoutTakeKtp.visible()
    binding.layoutShowKtp.gone()
    activity.apply {
      ktpImagePath = ""
      updateSubmitState()
    }
  }
}
