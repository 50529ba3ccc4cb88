package id.melsano.ui.auth.pin

import androidx.lifecycle.MutableLiveData
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.data.remote.RemoteDataSource
import o.ForgotPinCall
import id.melsano.data.request.PinRequest

/** The PIN check: the server compares the PIN with the one set; a refusal comes as the error. */
class CheckPinViewModel(private val pinApi: PinApi, private val api: ApiService) : BaseViewModel() {
    val checkPinResult = MutableLiveData<Boolean>()
    val forgotPinResult = MutableLiveData<Boolean>()

    suspend fun verifyPin(request: PinRequest) =
        handleResult(pinApi.verifyPin(request), { checkPinResult.value = true }, { error.value = it })

    suspend fun requestForgotPin() =
        handleResult(ForgotPinCall(RemoteDataSource(api))(), { forgotPinResult.value = true }, { error.value = it })
}
