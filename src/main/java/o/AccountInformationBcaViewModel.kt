package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import id.melsano.model.response.RdlInformationResponse

import kotlinx.coroutines.launch

class AccountInformationBcaViewModel(
    val repository: NewHopeRepository
) : BaseViewModel2() {

    val rdlInformation = MutableLiveData<RdlInformationResponse?>()

    fun getRdlAccountInformation() {
        // Loading is flagged before the coroutine starts.
        LoadingState.i(true)
        viewModelScope.launch {
            val response =
                repository.rdlAccountInformation()
            handleResult(response, {
                rdlInformation.postValue(
                    it.find { it2->
                        it2.bankId == 2
                    }
                )
            }, {
                errorState.i(it)
            })
        }
    }
}
