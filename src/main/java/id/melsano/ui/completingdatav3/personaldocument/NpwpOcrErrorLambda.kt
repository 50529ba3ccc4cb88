/*
 * Error callback for the NPWP OCR upload. It clears the shared isLoading flag and writes the error
 * message into lastQuery.
 */
package id.melsano.ui.completingdatav3.personaldocument

import o.ErrorResponse
import common.PersonalDocumentViewModel

class NpwpOcrErrorLambda(private val viewModel: PersonalDocumentViewModel) : Function1<ErrorResponse, Unit> {
   override fun invoke(it: ErrorResponse) {
      viewModel.isLoading.value = false
      viewModel.lastQuery.value = it.message
   }
}
