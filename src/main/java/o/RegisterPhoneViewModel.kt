package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.GeneralCountryResponse
import kotlinx.coroutines.launch

/**
 * The registration's phone-entry step: the countries whose prefixes may be chosen, and saving the
 * number (the server sends the SMS code to it); [phoneSaved] tells the screen whether it was saved.
 */
class RegisterPhoneViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    private val service: NewHopeApiService get() = scope.api!!
    val countries = MutableLiveData<List<GeneralCountryResponse>>()
    val phoneSaved = MutableLiveData<Boolean>()

    fun loadCountries() = viewModelScope.launch {
        handleResult(safeApiCall { service.generalCountry(null) }, { countries.value = it }, { errorLiveData.value = it })
    }

    fun savePhone(phoneNumber: String, prefixId: Int?) = viewModelScope.launch {
        isLoading.value = true
        @Suppress("UNCHECKED_CAST")
        val result = SavePhoneNumberSuspend(scope, SavePhoneRequest(phoneNumber, prefixId))() as ApiResult<ApiResponse<Any?>>
        handleResult(result,
            { phoneSaved.value = true }, { phoneSaved.value = false; errorLiveData.value = it })
    }
}
