package id.melsano.ui.auth.pin

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel
import id.melsano.data.request.PinRequest

/** Setting the lender's PIN once it was typed twice alike. */
class CreatePinViewModel(private val pinApi: PinApi) : BaseViewModel() {
    val createPinResult = MutableLiveData<Boolean>()

    suspend fun createPin(request: PinRequest) =
        handleResult(pinApi.createPin(request), { createPinResult.value = true }, { error.value = it })
}
