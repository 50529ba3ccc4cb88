/*
 * Backs a job-information form: it loads provinces and occupations from repository.api in
 * viewModelScope coroutines and publishes each result as a UiState LiveData, with failures going
 * to the inherited errorLiveData. A non-empty list becomes UiState.Success and an empty one
 * becomes UiState.Empty, so observers can show an empty state separately. postEvent turns a
 * numeric type into a ViewEvent on events.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class JobInformationViewModel(val repository: BeRepository) :
    BaseViewModel2() {

    val provinceState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val uiState = MutableLiveData<UiState<MasterDataItem>>()
    val events =  MutableLiveData<ViewEvent>()
    val occupationState = MutableLiveData<UiState<List<MasterDataItem>>>()

    val cities =  MutableLiveData<MasterDataItem>()
    val provinces =  MutableLiveData<MasterDataItem>()

    val occupations =  MutableLiveData<MasterDataItem>()

    override val message =  MutableLiveData<String>()

    val citiesState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val selectedProvince = MutableLiveData<MasterDataItem>()
    val selectedCity = MutableLiveData<MasterDataItem>()
    val selectedOccupation = MutableLiveData<MasterDataItem>()
    val submitSuccess = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<String>()

    // type: 1 = text, 2 = error, 3 = notice
    fun postEvent(type: Int, msg: String) {
        // Any type other than 1, 2 or 3 matches no branch, so events keeps its previous value and
        // observers get nothing; for example, postEvent(4, "x") does nothing.
        when (type) {
            1 -> events.value = ViewEvent.Text(msg)
            2 -> events.value = ViewEvent.Error(msg)
            3 -> events.value = ViewEvent.Notice(msg)
        }
    }

    fun getListProvinces() {
        viewModelScope.launch {
            // Suspends until the provinces call returns; unlike getOccupations, this path never
            // sets isLoading.
            val response = repository.api.getProvinces()
            response.handleResponse(
                onSuccess = { result ->
                    if (result.isNotEmpty())
                        provinceState.value = UiState.Success(result)
                    else provinceState.value = UiState.Empty()

                },
                onError = { error ->
                    errorLiveData.value = error
                }
            )
        }
    }

    fun getOccupations() {
        viewModelScope.launch {
            isLoading.value = true
            val response = repository.api.getOccupations()
            response.handleResponse(
                onSuccess = { result ->
                    if (result.isNotEmpty())
                        occupationState.value = UiState.Success(result)
                    else occupationState.value = UiState.Empty()

                },
                onError = { error ->
                    errorLiveData.value = error
                }
            )
        }
    }
}
