/*
 * Fetches the login history on the IO dispatcher, then passes the result to handleResponse, which
 * routes the data to loginHistory and errors to errorEvent for the screen to observe.
 */
package id.melsano.ui.profile.accountactivity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AccountActivityViewModel

fun AccountActivityViewModel.getLoginHistory() {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            repository.api.getLoginHistory()
        }
        handleResponse(
            result,
            onSuccess = { data -> loginHistory.postValue(data) },
            onError = { error -> errorEvent.postValue(error) }
        )
    }
}
