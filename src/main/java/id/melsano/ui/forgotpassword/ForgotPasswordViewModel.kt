package id.melsano.ui.forgotpassword

import androidx.lifecycle.MutableLiveData
import id.melsano.api.ApiService
import o.BaseViewModel2

/** The password-reset request (forgotPassword in o): true once the server answers "Success". */
class ForgotPasswordViewModel(val service: ApiService) : BaseViewModel2() {
    val success = MutableLiveData<Boolean>()
}
