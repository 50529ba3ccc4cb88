/*
 * Runs the NPWP OCR request. It raises isLoading, makes the call on the IO dispatcher, then hands
 * the result to handleResponse with the NPWP success and error callbacks.
 */
package id.melsano.ui.completingdatav3.personaldocument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.ApiCallLambda
import common.OcrRequest as DocumentOcrRequest
import common.PersonalDocumentViewModel
import o.NpwpOcrUploadLambda

suspend fun PersonalDocumentViewModel.uploadNpwpOcr(documentOcrRequest: DocumentOcrRequest) {
   isLoading.value = true
    // The API call is wrapped and run on the IO dispatcher
    val new = withContext(Dispatchers.IO, ApiCallLambda(NpwpOcrUploadLambda(this@uploadNpwpOcr.repository.apiScope, documentOcrRequest)))
   // Of these two callbacks, only NpwpOcrErrorLambda resets isLoading.
   handleResponse(result = new, onSuccess = NpwpOcrResultLambda(this), onError = NpwpOcrErrorLambda(this))
}
