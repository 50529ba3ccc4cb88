/*
 * Loads the personal profile from the repository API into the view model, recording any error
 * instead.
 */
package o

import o.BaseViewModel2.Companion.handleResult

class PersonalProfileLoader(private val viewModel: PersonalProfileViewModel) {

    suspend operator fun invoke() {
        // Set before the suspending request starts.
        viewModel.isLoading.value = true

        val result = viewModel.repository.api.getPersonalProfile()

        handleResult(viewModel, result, onSuccess = { response ->
            viewModel.personalProfile.value = response
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
