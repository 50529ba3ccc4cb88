/*
 * Requests the user status in viewModelScope and, on success, both marks userStatusLiveData with
 * true and keeps the response as JSON.
 */
package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.encodeJson
import kotlinx.coroutines.launch

// id.melsano.ui.marketplace.reksadana.ListReksadanaViewModel.getUserStatus
fun ListReksadanaViewModel.getUserStatus() = viewModelScope.launch {
    reksadanaRepository.api.getUserStatus().handleResult(
        onSuccess = {
            userStatusLiveData.i(true)
            preferenceManager.userData = it.encodeJson()
        },
        onError = { errorLiveData.i(it) }
    )
}
