/*
 * Success callback for the KTP OCR upload. It publishes the whole OCR response through the view
 * model's KTP OCR result.
 */
package id.melsano.ui.completingdatav3.personaldocument

import id.melsano.model.response.DocumentOcrResponse
import common.PersonalDocumentViewModel

class KtpOcrResultLambda(private val viewModel: PersonalDocumentViewModel) : Function1<DocumentOcrResponse, Unit> {
   override fun invoke(it: DocumentOcrResponse) {
      viewModel.ktpOcrResult.value = it
   }
}
