/*
 * Uploads the stored personal document model through the scope's api, throwing if that api is
 * null.
 */
package o

import app.payment.PersonalDocumentModel

internal class UploadPersonalDocumentAction(
    private val scope: ApiRequestScope,
    private val personalDocumentModel: PersonalDocumentModel
) {
    suspend operator fun invoke() = scope.api!!.uploadPersonalDocument(personalDocumentModel)
}
