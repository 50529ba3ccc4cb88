package o

import common.ApiResponse

import common.ApiResult

import app.payment.PersonalProfile

class PersonalProfileLambda(
    private val scope: ApiRequestScope,
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<PersonalProfile>> {
        return with(scope) {
            // This takes no input, so api alone determines which profile is returned.
            execute { api!!.getPersonalProfile() }
        }
    }
}
