package id.melsano.ui.auth.registrationv3.phoneverification

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.PhoneVerificationViewModel
import o.ResendOtpScope

suspend fun PhoneVerificationViewModel.resendOtpRequest() {
    loading.value = true
    // The API call runs on the IO dispatcher
    val result = withContext(Dispatchers.IO) {
        ResendOtpScope(apiClient.scope)()
    }
    // The result is handled back on the caller's context, so the LiveData values are set off the
    // IO thread.
    handleResult(result, {
        resendMessage.value = it
    }, {
        errorResponse.value = it
    })
}
