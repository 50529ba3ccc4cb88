/*
 * Loads the religion dropdown options from the repository API and publishes them to the view
 * model, or records the error.
 */
package o

import app.DropdownListState
import id.melsano.core.utils.setData
import id.melsano.model.enum_.DropdownEnum
import o.BaseViewModel2.Companion.handleResult

class PersonalProfileReligionLoader(private val viewModel: PersonalProfileViewModel) {

    suspend operator fun invoke() {
        // Raised before the request suspends; handleResult lowers it when the answer arrives.
        viewModel.isLoading.value = true

        val result = viewModel.repository.api.getListDropdown(DropdownEnum.RELIGION.value)

        // On success the response fills religionData and becomes Success in religionList, even
        // when the list is empty.
        handleResult(viewModel, result, onSuccess = { response ->
            viewModel.religionData.setData(response)
            viewModel.religionList.value = DropdownListState.Success(response)
        }, onError = { error ->
            viewModel.error.value = error
        })
    }
}
