package o

import common.ApiResult

import model.PersonalDocument

class PersonalDocumentLambda(
    private val scope: ApiRequestScope,
) {
    suspend operator fun invoke(): ApiResult<Resource<PersonalDocument>> {
        return with(scope) {
            // This takes no input, so apiService alone determines which document is returned.
            executeRequest { apiService.getPersonalDocument() }
        }
    }
}
