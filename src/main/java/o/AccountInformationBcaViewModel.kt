/*
 * Fetches the RDL account list from the service on the view-model scope and publishes one entry to
 * rdlInformation. Failures go to errorLiveData. isLoading is set to true before the coroutine
 * starts, and handleResult receives one callback for success and one for failure.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService

import id.melsano.model.response.RdlInformationResponse

import kotlinx.coroutines.launch

class AccountInformationBcaViewModel(
    val service: NewHopeApiService
) : BaseViewModel2() {

    val rdlInformation = MutableLiveData<RdlInformationResponse?>()

    fun getRdlAccountInformation() {
        isLoading.value = true
        viewModelScope.launch {
            val response =
                service.getRdlAccountInformation()
            handleResult(response, {
                // Only the entry with bankId 2 is kept. find returns null when no entry matches,
                // so observers then get null rather than a stale value.
                rdlInformation.postValue(
                    it.find { it2->
                        it2.bankId == 2
                    }
                )
            }, {
                errorLiveData.value = it
            })
        }
    }

    /** Loads the account again (the refresh control, and after a withdrawal). */
    fun refresh() = getRdlAccountInformation()
}
