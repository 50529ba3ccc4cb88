package o

import common.ApiResult

import app.payment.PersonalProfile

class PersonalProfileLambda(
    private val scope: ApiRequestScope,
) {
    suspend operator fun invoke(): ApiResult<Resource<PersonalProfile>> {
        return with(scope) {
            // This takes no input, so apiService alone determines which profile is returned.
            executeRequest { apiService.getPersonalProfile() }
        }
    }
}
