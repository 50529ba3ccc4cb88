package id.melsano.ui.completingdatav3.personaldocument

import o.ErrorResponse2
import common.PersonalDocumentViewModel

/**
 * Failure callback for uploadBase64; it forwards the whole error object to errorResult.
 */
class UploadBase64ErrorLambda(private val viewModel: PersonalDocumentViewModel) : Function1<ErrorResponse2, Unit> {
   override fun invoke(it: ErrorResponse2) {
      viewModel.errorResult.value = it
   }
}
