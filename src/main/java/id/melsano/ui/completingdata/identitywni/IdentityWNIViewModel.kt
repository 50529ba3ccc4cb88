package id.melsano.ui.completingdata.identitywni

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.UpdateProfileRequest
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import o.safeApiCall
import kotlinx.coroutines.launch

/** The identity section (written from the identity screens): sends the ID card and tax ID; a saved one answers true. */
class IdentityWNIViewModel(private val api: ApiService) : BaseViewModel() {
    val result = MutableLiveData<Boolean>()

    fun save(request: UpdateProfileRequest) {
        viewModelScope.launch {
            loading.postValue(true)
            isLoading.postValue(true)
            handleResult(safeApiCall { api.updateProfile(request) }, { result.postValue(true) }, { error.postValue(it) })
        }
    }
}
