/*
 * Handles a failed tax-card OCR result the same way the ID-card handler does, with the same
 * drawables and toast string. It tracks the failure, clears npwpUrl and refreshes the UI. A
 * non-empty message switches the box background, shows the error text and toasts.
 */
package id.melsano.ui.completingdatav3.personaldocument

import android.view.View
import common.AnalyticsProvider as AnalyticsHolder
import app.PersonalDocumentActivity
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.showToast
import kotlin.jvm.internal.Lambda

class ShowNpwpOcrError(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (String) -> Unit {
  override fun invoke(p1: String) {
    AnalyticsHolder.get().moEngageCompletingDataTracking.track("fail tax id card ocr - personal document")
    activity.viewBinding.layoutTakeNpwp.background =
      activity.getDrawableCompat(if (p1.isNotEmpty()) 2131235411 else 2131235409)
    activity.viewBinding.tvNpwpError.visibility = if (p1.isNotEmpty()) View.VISIBLE else View.GONE
    activity.viewBinding.tvNpwpError.text = p1
    activity.npwpUrl = ""
    activity.updateUi()
    // With an empty message the error text is hidden and no toast shows, though tracking and URL
    // clearing still happen.
    if (p1.isNotEmpty()) {
      activity.showToast(activity.getString(2132017733))
    }
  }
}
