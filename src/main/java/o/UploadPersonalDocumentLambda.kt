package o

import app.payment.PersonalDocumentModel

/**
 * Public entry point; each invoke builds a new action around the same model.
 */
class UploadPersonalDocumentLambda(
    private val scope: ApiRequestScope,
    private val personalDocumentModel: PersonalDocumentModel
) {
    // Hands the upload call to the scope's request wrapper.
    suspend operator fun invoke() = scope.execute(UploadPersonalDocumentAction(scope, personalDocumentModel)::invoke)
}
