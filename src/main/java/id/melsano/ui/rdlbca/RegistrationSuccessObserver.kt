/*
 * Reacts to a registration result on the personal information screen by marking the activity
 * result OK and sending a tracking event.
 */
package id.melsano.ui.rdlbca

import id.melsano.core.utils.setResultOK
import o.RdlBcaTrackingProvider as AnalyticsHolder
import o.PersonalInformationActivity

internal class RegistrationSuccessObserver(
  private val activity: PersonalInformationActivity,
) : (Boolean) -> Unit {

  override fun invoke(isSuccess: Boolean) {
    // A false result does nothing, so the activity result stays unchanged and nothing is tracked.
    if (isSuccess) {
      activity.setResultOK()
      // Only the first registration is tracked, not an update
      if (!activity.preferenceManager.value.isUpdateRdlBca) {
        AnalyticsHolder.getInstance().moEngageRdlBcaTracking.track("ld - success regist form rdl bca - personal inf")
      }
    }
  }
}
