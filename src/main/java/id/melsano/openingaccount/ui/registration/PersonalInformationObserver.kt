/*
 * Publishes loaded user info to the view model, then derives validity from three checks on it.
 */
package id.melsano.openingaccount.ui.registration

import o.RegistrationViewModel
import app.personal.ApiUserInfo

class PersonalInformationObserver(private val viewModel: RegistrationViewModel): Function1<ApiUserInfo, Unit> {
    override fun invoke(it: ApiUserInfo) {
        viewModel.personalInfoLiveData.value = it
        // Any one check returning false marks the step invalid.
        viewModel.isPersonalInfoValid.value = it.hasFiles() && it.hasLocation() && it.hasContactDetails()
    }
}
