/*
 * Loads the workfield dropdown options from the repository API into the view model, or records the
 * error.
 */
package o

import id.melsano.core.utils.setData
import app.DropdownListState
import id.melsano.model.enum_.DropdownEnum
import o.BaseViewModel2.Companion.handleResult

class PersonalProfileWorkfieldLoader(private val viewModel: PersonalProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        val result = viewModel.repository.api.getListDropdown(DropdownEnum.WORKFIELD.value)

        handleResult(viewModel, result, onSuccess = { response ->
            viewModel.workfieldList.value = if (response.isNotEmpty()) {
                viewModel.workfieldData.setData(response)
                DropdownListState.Success(response)
            } else {
                DropdownListState.Empty()
            }
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
