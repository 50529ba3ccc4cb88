/*
 * Submits the personal document model. It picks a loading flag from the validator setting, makes
 * the call on the IO dispatcher, and passes isEnpwp through to the success callback so the NPWP
 * card type can be set.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.payment.PersonalDocumentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.ApiCallLambda
import common.PersonalDocumentViewModel
import o.UploadPersonalDocumentLambda

suspend fun PersonalDocumentViewModel.uploadPersonalDocument(
   isNpwpValidatorActive: Boolean,
   personalDocumentModel: PersonalDocumentModel,
   isEnpwp: Boolean?
) {
   // Exactly one flag is raised. With the validator active, personalDocumentLoading is true and
   // isUploading false; otherwise the reverse.
   personalDocumentLoading.value = isNpwpValidatorActive
   isUploading.value = !isNpwpValidatorActive

    // The API call is wrapped and run on the IO dispatcher
    val new = withContext(Dispatchers.IO, ApiCallLambda(UploadPersonalDocumentLambda(this@uploadPersonalDocument.repository.apiScope, personalDocumentModel)))
   handleResponse(result = new, onSuccess = PersonalDocumentResultLambda(this, isEnpwp, personalDocumentModel), onError = PersonalDocumentErrorLambda(this))
}
