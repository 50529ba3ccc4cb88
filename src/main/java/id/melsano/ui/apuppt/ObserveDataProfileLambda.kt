package id.melsano.ui.apuppt

import app.payment.PersonalProfile
import common.MenuApuPptActivity
import common.MenuApuPptViewModel
import kotlin.jvm.internal.Lambda

class ObserveDataProfileLambda(
    private val activity: MenuApuPptActivity,
    private val host: MenuApuPptViewModel
) : Lambda<Unit>(1), (PersonalProfile) -> Unit {

    override fun invoke(personalProfile: PersonalProfile) {
        activity.personalProfile = personalProfile
        val menuViewModel = host
        var detailsComplete = false
        // Religion and place of birth must be non-empty; the other identity fields only non-null.
        val identityComplete = !personalProfile.religion.isNullOrEmpty() && personalProfile.maritalStatus != null && personalProfile.occupation != null && !personalProfile.placeOfBirth.isNullOrEmpty() && personalProfile.education != null && personalProfile.identityNumber != null
        if (!personalProfile.fullName.isNullOrEmpty() && !personalProfile.birthDate.isNullOrEmpty() && !personalProfile.nationality.isNullOrEmpty() && !personalProfile.address.isNullOrEmpty()) {
            detailsComplete = true
        }
        // Valid only when both the identity fields and name, birth date, nationality and address
        // are filled.
        menuViewModel.formValidState.update(identityComplete && detailsComplete)
    }
}
