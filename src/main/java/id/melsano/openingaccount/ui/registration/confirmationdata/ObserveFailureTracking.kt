/*
 * Singleton callback that sends one analytics event for a failed data submission, with the
 * received reason string attached.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import common.AnalyticsProvider

object ObserveFailureTracking : (String) -> Unit {
  override fun invoke(it: String) {
      AnalyticsProvider.getInstance().moEngageDaoTracking.trackEvent(
          "fail dao complete data",
          "fail reason complete data" to it
      )
  }
}
