/*
 * Sends the registration preferences on the IO dispatcher, then turns the result into session
 * state and LiveData signals.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceViewModel
import id.melsano.core.utils.encodeJson
import id.melsano.model.response.RegisterPreferenceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterPreferenceViewModel.registerUserPreference(registerPreferenceRequest: RegisterPreferenceRequest) {
    isLoading.setValue(true)
    val remoteDataSource = repository.remoteDataSource
    // Only the remote call moves to Dispatchers.IO, so the later setValue calls stay on the
    // caller's context.
    val registerResult = withContext(Dispatchers.IO) {
        remoteDataSource.registerUserPreference(registerPreferenceRequest)
    }
    // Success posts true only when the lender status converts to 5, and a null anywhere in that
    // chain posts false; an error posts the message, or an empty string when it is null.
    handleResult(registerResult, onSuccess = {
        preferenceManager.isLogin = true
        preferenceManager.lenderProfile = it.encodeJson()
        loginLiveData.setValue(it.registrationStatus?.lender?.status?.toInt() == 5)
    }, onError = {
        registeredLiveData.setValue(it.message.orEmpty())
        errorLiveData.setValue(it)
    })
}
