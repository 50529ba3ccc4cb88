package o

import id.melsano.model.enum_.DropdownEnum

class PersonalProfileReligionLoader(private val viewModel: PersonalProfileViewModel) {

    suspend operator fun invoke() {
        // Raised before the request suspends; nothing in this class lowers it again.
        viewModel.isLoading.value = true

        val result = viewModel.repository.api.getDropdown(DropdownEnum.RELIGION.value)

        handleResult(viewModel, result, onSuccess = {
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
