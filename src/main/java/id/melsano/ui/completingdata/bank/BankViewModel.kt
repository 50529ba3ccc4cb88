package id.melsano.ui.completingdata.bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.UpdateProfileRequest
import common.BankResponse
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import o.safeApiCall
import kotlinx.coroutines.launch

/** The bank section (written from BankActivity and its callbacks): the banks to pick from, and the save. */
class BankViewModel(val apiService: ApiService) : BaseViewModel() {
    val bankList = MutableLiveData<ArrayList<BankResponse>>()
    val saveResult = MutableLiveData<Boolean>()

    /** Sends the profile with the bank account; a saved one answers true. */
    fun save(request: UpdateProfileRequest) {
        viewModelScope.launch {
            loading.postValue(true)
            handleResult(safeApiCall { apiService.updateProfile(request) }, { saveResult.postValue(true) }, { error.postValue(it) })
        }
    }
}
