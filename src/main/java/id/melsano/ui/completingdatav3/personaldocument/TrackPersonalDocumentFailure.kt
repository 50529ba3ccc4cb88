/*
 * Logs a personal-document completion failure to analytics with the given message as the
 * fail-reason property. Being an object, it keeps no state between calls.
 */
package id.melsano.ui.completingdatav3.personaldocument

import common.AnalyticsProvider as AnalyticsHolder
import kotlin.jvm.internal.Lambda

object TrackPersonalDocumentFailure : Lambda<Unit>(1), (String) -> Unit {
  override fun invoke(p1: String) {
    AnalyticsHolder.get().moEngageCompletingDataTracking.track("fail complete data - personal document",
      "fail reason complete data" to p1
    )
  }
}
