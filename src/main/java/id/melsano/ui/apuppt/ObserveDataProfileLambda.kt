package id.melsano.ui.apuppt

import app.payment.PersonalProfile
import common.MenuApuPptActivity
import core.MenuApuPptViewModel
import kotlin.jvm.internal.Lambda

class ObserveDataProfileLambda(
    private val activity: MenuApuPptActivity,
    private val host: MenuApuPptViewModel
) : Lambda<Unit>(1), (PersonalProfile) -> Unit {

    override fun invoke(personalProfile: PersonalProfile) {
        activity.personalProfile = personalProfile
        val menuViewModel = host
        var detailsComplete = false
        // Place of birth must be non-empty; the other identity fields only non-null.
        val identityComplete = personalProfile.religion != null && personalProfile.maritalStatus != null && personalProfile.occupation != null && !personalProfile.placeOfBirth.isNullOrEmpty() && personalProfile.lastEducation != null
        if (!personalProfile.dateOfBirth.isNullOrEmpty() && !personalProfile.identityAddress.isNullOrEmpty()) {
            detailsComplete = true
        }
        // Valid only when both the identity fields and birth date and address are filled.
        menuViewModel.isPersonalProfileComplete.update(identityComplete && detailsComplete)
    }
}
