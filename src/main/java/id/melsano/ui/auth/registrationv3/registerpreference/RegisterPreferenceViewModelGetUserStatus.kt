/*
 * Fetches the user status through the session service and stores it JSON-encoded in
 * preferenceManager.userData; unlike its sibling loaders, it never sets isLoading.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceViewModel
import id.melsano.core.utils.encodeJson

suspend fun RegisterPreferenceViewModel.getUserStatus() {
    handleResult(sessionService.userDataSource.getUserStatus(), onSuccess = {
        preferenceManager.userData = it.encodeJson()
    }, onError = {
        errorLiveData.setValue(it)
    })
}
