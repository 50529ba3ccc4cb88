/*
 * Uploads a base64 payload through the repository's apiScope after raising isUploading. It then
 * passes the result to handleResponse with the base64 success and error callbacks.
 */
package id.melsano.ui.completingdatav3.personaldocument

import common.PersonalDocumentViewModel
import common.Base64UploadRequest as UploadBase64Request

suspend fun PersonalDocumentViewModel.uploadBase64(request: UploadBase64Request) {
   isUploading.value = true
    val new = this.repository.apiScope.uploadBase64(request)
   handleResponse(result = new, onSuccess = UploadBase64ResultLambda(this), onError = UploadBase64ErrorLambda(this))
}
