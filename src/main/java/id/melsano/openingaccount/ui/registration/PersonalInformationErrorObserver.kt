/*
 * Used as an error callback, it copies each ErrorResponse unchanged into the view model's
 * errorLiveData.
 */
package id.melsano.openingaccount.ui.registration

import o.ErrorResponse
import o.RegistrationViewModel

class PersonalInformationErrorObserver(private val viewModel: RegistrationViewModel): Function1<ErrorResponse, Unit> {
    override fun invoke(it: ErrorResponse) {
        viewModel.errorLiveData.value = it
    }
}
