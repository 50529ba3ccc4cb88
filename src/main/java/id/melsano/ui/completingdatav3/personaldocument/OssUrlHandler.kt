/*
 * Hands the response's signed URL to the activity setter that matches the pending upload, then
 * revalidates.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.PersonalDocumentWnaActivity
import id.melsano.model.response.OssFileResponse

class OssUrlHandler(private val activity: PersonalDocumentWnaActivity) : (OssFileResponse) -> Unit {
    override fun invoke(result: OssFileResponse) {
        // Dispatch the signed URL by the request code of the pending upload
        when (activity.pendingSource) {
            2 -> activity.setPassportUrl(result.ossUriSignedUri)
            50 -> activity.setSelfieUrl(result.ossUriSignedUri)
            1005 -> activity.setDgt1Url(result.ossUriSignedUri)
            else -> activity.setDocumentUrl(activity.documentType, result.ossUriSignedUri)
        }
        // This runs after any branch. Codes other than the three listed go to setDocumentUrl with
        // the current documentType.
        activity.refreshValidation()
    }
}
