/*
 * Calls the logout endpoint and posts whether it returned exactly "Success" to logoutResult, or
 * posts the error to errorEvent.
 */
package id.melsano.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.ProfileViewModel

fun ProfileViewModel.logout() {
    viewModelScope.launch {
        loading.postValue(true)
        val result = repository.api.logout()
        handleResult(
            result,
            onSuccess = { data ->
                if (data == "Success") {
                    // Any other reply keeps the local session, so the user stays logged in.
                    sessionManager.clearLoginSession()
                }
                logoutResult.postValue(data == "Success")
            },
            onError = { error ->
                errorEvent.postValue(error)
            }
        )
    }
}
