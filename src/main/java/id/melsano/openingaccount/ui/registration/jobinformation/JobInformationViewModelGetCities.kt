/*
 * Fetches the cities for the given id in the view model's scope and publishes Success for a
 * non-empty list, Empty for an empty one, or the error.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.JobInformationViewModel
import o.UiState

fun JobInformationViewModel.getCities(id: Int) = viewModelScope.launch {
    repository.api.getCities(id).handleResult(onSuccess = {
        if (it.isNotEmpty()) {
            citiesState.value = UiState.Success(it)
        } else {
            citiesState.value = UiState.Empty()
        }
    }, onError = {
        errorLiveData.value = it
    })
}
