/*
 * Applies an NPWP OCR result. It logs whether a number came back, keeps the image url, copies a
 * found number and shows the NPWP field before refreshing the UI.
 */
package id.melsano.ui.completingdatav3.personaldocument

import common.AnalyticsProvider as AnalyticsHolder
import id.melsano.core.utils.toInt
import app.PersonalDocumentActivity
import id.melsano.core.utils.visible
import id.melsano.model.response.DocumentOcrResponse
import kotlin.jvm.internal.Lambda

class FillNpwpFromOcr(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (DocumentOcrResponse) -> Unit {
  override fun invoke(p1: DocumentOcrResponse) {
    val avail = !p1.cardNumber.isNullOrEmpty()
    AnalyticsHolder.get().moEngageCompletingDataTracking
      .track("success tax id card ocr - personal document",
        "detail success ocr" to avail.toInt()
      )
    // An empty npwpUrl blocks submitting unless cbNoNpwp is checked.
    activity.npwpUrl = p1.url.orEmpty()
    if (p1.cardNumber?.isNotEmpty() == true) {
      activity.viewBinding.etNpwp.setText(p1.cardNumber)
    }
    // The field is shown even when no number was found, so the number can be typed.
    activity.viewBinding.labelNpwp.visible()
    activity.viewBinding.fieldNpwpId.visible()

    activity.updateUi()
  }
}
