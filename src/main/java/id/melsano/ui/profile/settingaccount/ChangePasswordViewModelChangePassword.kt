/*
 * Sends a password change request on the IO dispatcher, then posts whether the reply was exactly
 * "Success" to changePasswordResult; errors go to errorEvent instead.
 */
package id.melsano.ui.profile.settingaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ChangePasswordRequest
import o.ChangePasswordViewModel

fun ChangePasswordViewModel.changePassword(changePasswordRequest: ChangePasswordRequest) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            repository.api.changePassword(changePasswordRequest)
        }
        handleResult(
            result,
            onSuccess = { data -> changePasswordResult.postValue(data == "Success") },
            onError = { error -> errorEvent.postValue(error) }
        )
    }
}
