/*
 * Applies a KTP OCR result to the personal document screen. It logs whether a card number came
 * back, keeps the image url, copies any number and name it found, shows those fields and refreshes
 * the UI.
 */
package id.melsano.ui.completingdatav3.personaldocument

import common.AnalyticsProvider as AnalyticsHolder
import id.melsano.core.utils.toInt
import app.PersonalDocumentActivity
import id.melsano.core.utils.visible
import id.melsano.model.response.DocumentOcrResponse
import kotlin.jvm.internal.Lambda

class FillKtpFromOcr(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (DocumentOcrResponse) -> Unit {
  override fun invoke(p1: DocumentOcrResponse) {
    val avail = !p1.cardNumber.isNullOrEmpty()
    AnalyticsHolder.get().moEngageCompletingDataTracking
      .track("success id card picture ocr - personal document",
        "detail success ocr" to avail.toInt()
      )
    // A null url becomes empty, and an empty ktpUrl keeps PersonalDocumentFormValidator from
    // passing.
    activity.ktpUrl = p1.url.orEmpty()
    // Only a value that was found overwrites the field, so a blank result leaves typed text alone.
    if (p1.cardNumber?.isNotEmpty() == true) {
      activity.viewBinding.etKtp.setText(p1.cardNumber)
    }
    if (p1.fullName?.isNotEmpty() == true) {
      activity.viewBinding.etFullname.setText(p1.fullName)
    }
    activity.viewBinding.labelNik.visible()
    activity.viewBinding.fieldKtpId.visible()
    activity.viewBinding.labelFullname.visible()
    activity.viewBinding.fieldFullname.visible()

    activity.updateUi()
  }
}
