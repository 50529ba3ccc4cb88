package o

class ProfileMeLoader(private val viewModel: PersonalProfileViewModel) {

    /**
     * Unlike the other loaders, this one leaves isLoading untouched.
     */
    suspend operator fun invoke() {
        val result = viewModel.repository.api.getProfileMe()

        handleResult(viewModel, result, onSuccess = { response ->
            viewModel.profileMe.value = response
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
