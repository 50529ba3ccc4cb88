package id.melsano.ui.completingdatav3.personaldocument

import app.AnalyticsHolder
import app.BooleanToInt
import app.PersonalDocumentActivity
import id.melsano.core.utils.visible
import id.melsano.model.response.DocumentOcrResponse
import kotlin.jvm.internal.Lambda

class ObserveDataLambda1_9(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (DocumentOcrResponse) -> Unit {
  override fun invoke(p1: DocumentOcrResponse) {
    val avail = !p1.cardNumber.isNullOrEmpty()
    AnalyticsHolder.get().moEngageCompletingDataTracking
      .track("success tax id card ocr - personal document",
        "detail success ocr" to BooleanToInt.toInt(avail)
      )
    activity.npwpUrl = p1.url
    if (p1.cardNumber?.isNotEmpty() == true) {
      activity.viewBinding.etNpwp.setText(p1.cardNumber)
    }
    visible(activity.viewBinding.labelNpwp)
    visible(activity.viewBinding.fieldNpwpId)

    activity.updateUi()
  }
}
