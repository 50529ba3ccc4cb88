/*
 * Success callback for the base64 upload. It publishes the returned OssFileResponse through
 * ossFileResult.
 */
package id.melsano.ui.completingdatav3.personaldocument

import id.melsano.model.response.OssFileResponse
import common.PersonalDocumentViewModel

class UploadBase64ResultLambda(private val viewModel: PersonalDocumentViewModel) : Function1<OssFileResponse, Unit> {
   override fun invoke(it: OssFileResponse) {
      viewModel.ossFileResult.value = it
   }
}
