/*
 * Moves the activity to its next step when the profile's lender registration type equals 2.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.model.response.ProfileResponse
import app.EmailVerficationActivity

class RegistrationStatusHandler(
    private val activity: EmailVerficationActivity
) : (ProfileResponse) -> Unit {

    override fun invoke(profile: ProfileResponse) {
        // A null anywhere in the chain gives 0, so a missing status never advances.
        if (profile.registrationStatus?.lender?.type?.toInt() ?: 0 == 2) {
            activity.startNextStep()
        }
    }
}
