package o

import common.ApiResponse

import common.ApiResult

import app.payment.PersonalDocumentModel

class PersonalDocumentLambda(
    private val scope: ApiRequestScope,
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<PersonalDocumentModel>> {
        return with(scope) {
            // This takes no input, so api alone determines which document is returned.
            execute { api!!.getPersonalDocument() }
        }
    }
}
