package o

import id.melsano.core.utils.setData
import id.melsano.model.enum_.DropdownEnum

class PersonalProfileWorkfieldLoader(private val viewModel: PersonalProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        val result = viewModel.repository.api.getDropdown(DropdownEnum.WORKFIELD.value)

        handleResult(viewModel, result, onSuccess = { response ->
            viewModel.workfieldList.value = if (response.isNotEmpty()) {
                // Filled before workfieldList changes, so its observers see current data.
                viewModel.workfieldData setData response
                ActionState.Success(response)
            } else {
                ActionState.Empty()
            }
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
