/*
 * Error callback for the KTP OCR upload. It clears the KTP loading flag and shows the error
 * message in the KTP OCR text.
 */
package id.melsano.ui.completingdatav3.personaldocument

import o.ErrorResponse
import common.PersonalDocumentViewModel

class KtpOcrErrorLambda(private val viewModel: PersonalDocumentViewModel) : Function1<ErrorResponse, Unit> {
   override fun invoke(it: ErrorResponse) {
      viewModel.ktpLoading.value = false
      viewModel.ktpOcrText.value = it.message
   }
}
