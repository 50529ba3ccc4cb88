package id.melsano.ui.marketplace.register

import o.BaseViewModel2
import app.network.RegisterAdditionalDataRequest

class PreviewRegisterReksadanaViewModel : BaseViewModel2() {
    val successLiveData = SingleLiveData<Boolean>()

    fun registerReksadana(registerAdditionalDataRequest: RegisterAdditionalDataRequest) = doInBackground {
        isLoading.postValue(true)
        registerUseCase.registerAdditionalData(registerAdditionalDataRequest).handleResponse({
            // Success is posted only when the response text matches this exact message; any other
            // successful text posts neither a message nor success.
            if (it == "Pendaftaran tanamduit selesai, mohon menunggu akun anda aktif") {
                messageLiveData.postValue(it)
                successLiveData.postValue(true)
            }
        }, {
            errorLiveData.postValue(it)
        })
    }
}
