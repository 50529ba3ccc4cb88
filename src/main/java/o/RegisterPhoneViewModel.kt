package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.GeneralCountryResponse
import kotlinx.coroutines.launch

/**
 * The registration's phone-entry step: the countries whose prefixes may be chosen, and saving the
 * number (the server sends the SMS code to it); [phoneSaved] tells the screen whether it was saved.
 */
class RegisterPhoneViewModel(private val service: NewHopeApiService) : BaseViewModel() {
    val countries = MutableLiveData<List<GeneralCountryResponse>>()
    val phoneSaved = MutableLiveData<Boolean>()

    fun loadCountries() = viewModelScope.launch {
        handleResult(safeApiCall { service.generalCountry(null) }, { countries.value = it }, { errorLiveData.value = it })
    }

    fun savePhone(phoneNumber: String, prefixId: Int?) = viewModelScope.launch {
        isLoading.value = true
        handleResult(safeApiCall { service.savePhoneNumber(SavePhoneRequest(phoneNumber, prefixId)) },
            { phoneSaved.value = true }, { phoneSaved.value = false; errorLiveData.value = it })
    }
}
