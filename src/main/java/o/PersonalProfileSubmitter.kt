package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.PersonalProfile

class PersonalProfileSubmitter(
    private val viewModel: PersonalProfileViewModel,
    private val personalProfileModel: PersonalProfile
) {

    suspend operator fun invoke() {
        // Set on the caller's context, before the request moves to the IO dispatcher.
        viewModel.isLoading.value = true

        val result = withContext(Dispatchers.IO) {
            submitPersonalProfileRequest(viewModel.repository.api, personalProfileModel)
        }

        // Failure sets errorMessage before error, so observers of error can already read the
        // message.
        handleSubmitResult(viewModel, result, onSuccess = {
            viewModel.submitSuccess.value = true
        }, onError = { error ->
            viewModel.errorMessage.value = error.message
            viewModel.error.value = error
        })
    }
}
