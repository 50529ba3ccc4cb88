/*
 * Runs the KTP OCR request. It sets ktpLoading, makes the call on the IO dispatcher, then hands
 * the result to handleResponse with the KTP success and error callbacks.
 */
package id.melsano.ui.completingdatav3.personaldocument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.ApiCallLambda
import common.OcrRequest as DocumentOcrRequest
import common.PersonalDocumentViewModel
import o.UploadKtpOcrLambda

suspend fun PersonalDocumentViewModel.uploadKtpOcr(documentOcrRequest: DocumentOcrRequest) {
   ktpLoading.value = true
    // The API call is wrapped and run on the IO dispatcher
    val new = withContext(Dispatchers.IO, ApiCallLambda(UploadKtpOcrLambda(this@uploadKtpOcr.repository.apiScope, documentOcrRequest)))
   // withContext returns to the caller's context before this runs, so the callbacks set view model
   // values outside the IO dispatcher.
   handleResponse(result = new, onSuccess = KtpOcrResultLambda(this), onError = KtpOcrErrorLambda(this))
}
