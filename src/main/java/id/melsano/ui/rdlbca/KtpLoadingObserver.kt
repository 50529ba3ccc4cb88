/*
 * While loading, swaps the KTP capture layout for a loading layout, so only one of the two is
 * visible at a time.
 */
package id.melsano.ui.rdlbca

import android.view.View
import o.PersonalInformationActivity

internal class KtpLoadingObserver(
  private val activity: PersonalInformationActivity,
) : (Boolean) -> Unit {

  override fun invoke(isLoading: Boolean) {
    activity.binding.layoutTakeKtp.visibility = if (isLoading) View.GONE else View.VISIBLE
    activity.binding.layoutLoadingSelfieKtp.visibility = if (isLoading) View.VISIBLE else View.GONE
  }
}
