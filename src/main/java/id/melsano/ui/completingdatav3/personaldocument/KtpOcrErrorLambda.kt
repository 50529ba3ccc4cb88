package id.melsano.ui.completingdatav3.personaldocument

import o.ErrorResponse2
import common.PersonalDocumentViewModel

/**
 * On OCR failure, clears ktpLoading and puts the error message into ktpOcrText.
 */
class KtpOcrErrorLambda(private val viewModel: PersonalDocumentViewModel) : Function1<ErrorResponse2, Unit> {
   override fun invoke(it: ErrorResponse2) {
      viewModel.ktpLoading.value = false
      viewModel.ktpOcrText.value = it.message
   }
}
