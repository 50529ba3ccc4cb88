/*
 * On a successful save, logs the husband-NPWP checkbox and returns the model to the caller under
 * personal_document. A false result leaves the screen open.
 */
package id.melsano.ui.completingdatav3.personaldocument

import androidx.core.os.bundleOf
import common.AnalyticsProvider as AnalyticsHolder
import app.PersonalDocumentActivity
import id.melsano.core.utils.setResultOKWithBundle
import id.melsano.core.utils.toInt
import kotlin.jvm.internal.Lambda

class FinishWithSavedDocument(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
  override fun invoke(p1: Boolean) {
    if (p1) {
      // Without an NPWP, the family card file kept in the model is dropped
      if (activity.model?.hasNpwp == false) {
        activity.model?.kkFile = ""
      }
      val husband = activity.viewBinding.cbHusbandNpwp.isChecked.toInt()
      AnalyticsHolder.get().moEngageCompletingDataTracking.track(
        "success complete data - personal document",
        "husband npwp" to husband
      )
      // The model is read after the kkFile change, so the bundle carries the cleared value.
      activity.setResultOKWithBundle(bundleOf("personal_document" to activity.model), true)
    }
  }
}
