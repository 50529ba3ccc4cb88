package id.melsano.ui.auth.registrationv3.registerpreference

import o.CountryFormState
import id.melsano.core.utils.encodeJson

/**
 * Unlike the other loaders here, this never sets isLoading before its call.
 */
suspend fun CountryFormState.getUserStatus() {
    isBuiltIn(sessionService.userDataSource.getUserStatus(), onSuccess = {
        preferenceManager.userData = it.encodeJson()
    }, onError = {
        errorLiveData.setValue(it)
    })
}
