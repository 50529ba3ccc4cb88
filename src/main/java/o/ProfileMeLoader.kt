/*
 * Fetches the profile status and stores it in profileMe, or stores the error in error.
 */
package o

import o.BaseViewModel2.Companion.handleResult

class ProfileMeLoader(private val viewModel: PersonalProfileViewModel) {

    suspend operator fun invoke() {
        // Unlike the other loaders, this one does not set isLoading first.
        val result = viewModel.repository.api.getProfileStatus()

        handleResult(viewModel, result, onSuccess = { response ->
            viewModel.profileMe.value = response
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
