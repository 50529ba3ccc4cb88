package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentActivity
import id.melsano.model.response.OssFileResponse
import kotlin.jvm.internal.Lambda

class StoreSignedFileUrl(private val activity: PersonalDocumentActivity) : Lambda<Unit>(1), (OssFileResponse) -> Unit {
  override fun invoke(p1: OssFileResponse) {
    // The document type of the running upload decides which slot gets the signed URL
    when (activity.documentType) {
      1 -> activity.ktpUrl = p1.ossUriSignedUri.orEmpty()
      2 -> activity.supportingUrl = p1.ossUriSignedUri.orEmpty()
      3 -> activity.fileUrl = p1.ossUriSignedUri.orEmpty()
      4 -> activity.npwpUrl = p1.ossUriSignedUri.orEmpty()
    }
    activity.updateUi()
  }
}
