/*
 * Submits the given profile on the IO dispatcher and reports the outcome through the view model's
 * submitSuccess, errorMessage and error fields.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.payment.PersonalProfile

class PersonalProfileSubmitter(
    private val viewModel: PersonalProfileViewModel,
    private val personalProfileModel: PersonalProfile
) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        // The request runs off the caller's dispatcher, and only its result comes back here.
        val result = withContext(Dispatchers.IO) {
            PersonalProfileRequest(viewModel.repository.scope, personalProfileModel)()
        }

        viewModel.handleResult(result, onSuccess = {
            viewModel.submitSuccess.value = true
        }, onError = { error ->
            viewModel.errorMessage.value = error.message
            viewModel.error.value = error
        })
    }
}
