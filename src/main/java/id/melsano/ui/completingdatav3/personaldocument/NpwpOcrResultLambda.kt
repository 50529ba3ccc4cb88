/*
 * Success callback for the NPWP OCR upload. It stores the returned OCR response in the view
 * model's documentResult.
 */
package id.melsano.ui.completingdatav3.personaldocument

import id.melsano.model.response.DocumentOcrResponse
import common.PersonalDocumentViewModel

class NpwpOcrResultLambda(private val viewModel: PersonalDocumentViewModel) : Function1<DocumentOcrResponse, Unit> {
   override fun invoke(it: DocumentOcrResponse) {
      viewModel.documentResult.value = it
   }
}
