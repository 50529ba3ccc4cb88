package o

import androidx.lifecycle.c0
import androidx.lifecycle.viewModelScope

import id.melsano.model.response.RdlInformationResponse

import kotlinx.coroutines.launch

class AccountInformationBcaViewModel(
    val repository: NewHopeRepository
) : BaseViewModel2() {

    val rdlInformation = c0<RdlInformationResponse?>()

    fun getRdlAccountInformation() {
        // Loading is flagged before the coroutine starts.
        LoadingState.i(true)
        viewModelScope.launch {
            val response =
                repository.rdlAccountInformation()
            handleResult(response, {
                rdlInformation.i(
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
