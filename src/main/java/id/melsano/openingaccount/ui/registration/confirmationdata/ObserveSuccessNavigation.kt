/*
 * Boolean callback that, only when it receives true, records a success analytics event and opens
 * the account-opening success screen.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import android.content.Intent
import common.AnalyticsProvider
import o.ConfirmationDataActivity
import o.OpeningAccountSuccessActivity

class ObserveSuccessNavigation(private val activity: ConfirmationDataActivity) : (Boolean) -> Unit {
  override fun invoke(param: Boolean) {
      // False is ignored entirely, so neither the event nor the navigation happens.
      if (param) {
          AnalyticsProvider.getInstance().moEngageDaoTracking.trackEvent("success dao complete data")
          val intent = Intent(
              activity,
              OpeningAccountSuccessActivity::class.java
          )

          // The intent goes through the activity's launcher rather than startActivity.
          activity.launcher.launch(intent)
      }
  }
}
