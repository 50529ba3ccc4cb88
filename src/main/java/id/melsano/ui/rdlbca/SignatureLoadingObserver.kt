/*
 * While loading, hides the signature capture layout and shows the loading layout; when loading
 * ends, the two swap back.
 */
package id.melsano.ui.rdlbca

import android.view.View
import o.PersonalInformationActivity

internal class SignatureLoadingObserver(
  private val activity: PersonalInformationActivity,
) : (Boolean) -> Unit {

  override fun invoke(isLoading: Boolean) {
    activity.binding.layoutTakeSignature.visibility = if (isLoading) View.GONE else View.VISIBLE
    activity.binding.layoutLoadingSignature.visibility = if (isLoading) View.VISIBLE else View.GONE
  }
}
