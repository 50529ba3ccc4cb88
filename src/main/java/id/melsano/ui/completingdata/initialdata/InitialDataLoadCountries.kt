package id.melsano.ui.completingdata.initialdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shows loading, fetches the countries and hands the result to the list or error callback.
fun InitialDataViewModel.getListCountry() {
    viewModelScope.launch {
        // Loading is posted before generalCountry is called, since the call is evaluated as an
        // argument below.
        loading.postValue(true)
        handleResult(
            apiService.generalCountry(null),
            InitialDataCountriesCallback(this@getListCountry),
            InitialDataErrorCallback(this@getListCountry)
        )
    }
}
