/*
 * Submits the held personal profile through execute, sending the same profile again on every
 * invoke.
 */
package o

import app.payment.PersonalProfile

class PersonalProfileRequest(private val apiRequestScope: ApiRequestScope, private val personalProfileModel: PersonalProfile) {
    suspend operator fun invoke() = apiRequestScope.execute { apiRequestScope.api!!.submitPersonalProfile(personalProfileModel) }
}
