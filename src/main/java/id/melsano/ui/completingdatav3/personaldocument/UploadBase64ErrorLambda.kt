/*
 * Error callback for the base64 upload. It passes the whole ErrorResponse to errorResult and
 * changes no loading flag.
 */
package id.melsano.ui.completingdatav3.personaldocument

import o.ErrorResponse
import common.PersonalDocumentViewModel

class UploadBase64ErrorLambda(private val viewModel: PersonalDocumentViewModel) : Function1<ErrorResponse, Unit> {
   override fun invoke(it: ErrorResponse) {
      viewModel.errorResult.value = it
   }
}
