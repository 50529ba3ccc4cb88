package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class JobInformationViewModel(private val openingAccountBeRepository: OpeningAccountBeRepository) :
    BaseViewModel2() {

    val provinceState = MutableLiveData<UiState<List<City>>>()
    val uiState = MutableLiveData<UiState<City>>()
    val events =  MutableLiveData<ViewEvent>()
    val occupationState = MutableLiveData<UiState<List<City>>>()

    val cities =  MutableLiveData<City>()
    val provinces =  MutableLiveData<City>()

    val occupations =  MutableLiveData<City>()

    val message =  MutableLiveData<String>()

    // type: 1 = text, 2 = error, 3 = notice
    fun postEvent(type: Int, msg: String) {
        // setValue means callers must be on the main thread; types outside 1–3 are ignored and
        // leave events unchanged.
        when (type) {
            1 -> events.value = ViewEvent.Text(msg)
            2 -> events.value = ViewEvent.Error(msg)
            3 -> events.value = ViewEvent.Notice(msg)
        }
    }

    fun getListProvinces() {
        viewModelScope.launch {
            val response = openingAccountBeRepository.service.getAllProvinces()
            // An empty list becomes UiState.Empty rather than Success with no items; failures go
            // to the shared errorState.
            response.handleResponse(
                onSuccess = { result ->
                    if (result.isNotEmpty())
                        provinceState.value = UiState.Success(result)
                    else provinceState.value = UiState.Empty()

                },
                onError = { error ->
                    errorState.value = error
                }
            )
        }
    }

    fun getOccupations() {
        viewModelScope.launch {
            // Unlike getListProvinces, this marks loadingState true before the request.
            loadingState.value = true
            val response = openingAccountBeRepository.service.getAllJobTypes()
            // An empty result maps to UiState.Empty and failures to errorState, as for provinces.
            response.handleResponse(
                onSuccess = { result ->
                    if (result.isNotEmpty())
                        occupationState.value = UiState.Success(result)
                    else occupationState.value = UiState.Empty()

                },
                onError = { error ->
                    errorState.value = error
                }
            )
        }
    }
}
