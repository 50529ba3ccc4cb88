package id.melsano.ui.completingdatav3.personaldocument

import app.AnalyticsHolder
import app.BooleanToInt
import app.PersonalDocumentActivity
import id.melsano.core.utils.visible
import id.melsano.model.response.DocumentOcrResponse
import kotlin.jvm.internal.Lambda

class ObserveDataLambda1_4(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (DocumentOcrResponse) -> Unit {
  override fun invoke(p1: DocumentOcrResponse) {
    val avail = !p1.cardNumber.isNullOrEmpty()
    AnalyticsHolder.get().moEngageCompletingDataTracking
      .track("success id card picture ocr - personal document",
        "detail success ocr" to BooleanToInt.toInt(avail)
      )
    activity.ktpUrl = p1.url
    if (p1.cardNumber?.isNotEmpty() == true) {
      activity.viewBinding.etKtp.setText(p1.cardNumber)
    }
    if (p1.fullName?.isNotEmpty() == true) {
      activity.viewBinding.etFullname.setText(p1.fullName)
    }
    visible(activity.viewBinding.labelNik)
    visible(activity.viewBinding.fieldKtpId)
    visible(activity.viewBinding.labelFullname)
    visible(activity.viewBinding.fieldFullname)

    activity.updateUi()
  }
}
