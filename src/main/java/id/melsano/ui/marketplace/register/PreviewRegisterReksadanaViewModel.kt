/*
 * Sends the mutual-fund registration request in viewModelScope and reports the outcome through
 * LiveData: a reply with the expected text fills message and successLiveData, and failures go to
 * errorLiveData.
 */
package id.melsano.ui.marketplace.register

import id.melsano.data.remote.RemoteDataSource
import o.RegisterAdditionalDataCall
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.ApiService
import kotlinx.coroutines.launch
import o.BaseViewModel2
import app.network.RegisterAdditionalDataRequest

class PreviewRegisterReksadanaViewModel(private val registerUseCase: RegisterUseCase) : BaseViewModel2() {
    /** The mutual-fund account registration on the lender server. */
    class RegisterUseCase(private val api: ApiService) {
        /**
         * Each call builds a new RemoteDataSource and call object and invokes it at once.
         */
        suspend fun registerAdditionalData(request: RegisterAdditionalDataRequest) = RegisterAdditionalDataCall(RemoteDataSource(api), request)()
    }

    val successLiveData = MutableLiveData<Boolean>()

    fun registerReksadana(registerAdditionalDataRequest: RegisterAdditionalDataRequest) = viewModelScope.launch {
        isLoading.postValue(true)
        registerUseCase.registerAdditionalData(registerAdditionalDataRequest).handleResponse({
            // Only a reply equal to this exact text counts as success; any other successful reply
            // posts neither message nor successLiveData.
            if (it == "Pendaftaran tanamduit selesai, mohon menunggu akun anda aktif") {
                message.postValue(it.toString())
                successLiveData.postValue(true)
            }
        }, {
            errorLiveData.postValue(it)
        })
    }
}
