/*
 * Returns the screen to the signature capture layout, clears the stored signature path, then
 * refreshes the submit state so it reflects the cleared path.
 */
package id.melsano.ui.rdlbca

import id.melsano.core.utils.gone
import id.melsano.core.utils.visible
import o.PersonalInformationActivity
import o.PersonalInformationBinding

internal class ShowSignatureLayoutAction(
  private val binding: PersonalInformationBinding,
  private val activity: PersonalInformationActivity,
) : () -> Unit {

  override fun invoke() {
    binding.layoutTakeSignature.visible()
    binding.layoutShowSignature.gone()
    activity.apply {
      signaturePath = ""
      updateSubmitState()
    }
  }
}
