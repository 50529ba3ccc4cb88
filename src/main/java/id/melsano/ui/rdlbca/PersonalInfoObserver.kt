/*
 * Stores received personal information on the activity and publishes, through the activity's view
 * model, whether it is complete.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity
import id.melsano.model.response.RdlBcaPersonalInformation

class PersonalInfoObserver(
    private val activity: SectionMenuBcaActivity
) : (RdlBcaPersonalInformation) -> Unit {
    override fun invoke(it: RdlBcaPersonalInformation) {
        activity.personalInformation = it
        // All six strings must be non-null and non-empty, and countryOfBirthId must be non-null. A
        // missing signature file alone makes the flag false.
        activity.viewModel.personalInfoComplete.value = !(
                it.fullName.isNullOrEmpty() ||
                        it.selfieWithKtpFile.isNullOrEmpty() ||
                        it.signatureFile.isNullOrEmpty() ||
                        it.identityNumber.isNullOrEmpty() ||
                        it.maritalStatusId.isNullOrEmpty() ||
                        it.motherMaidenName.isNullOrEmpty() ||
                        it.countryOfBirthId == null
                )
    }
}
