/*
 * Fetches app state off the main thread and sets maintenanceLive from it.
 */
package id.melsano.ui.splashscreen

import app.SplashScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashScreenViewModel.getAppState() {
    val result = withContext(Dispatchers.IO) {
        apiClient.api.getAppState()
    }
    // An error with a null code leaves maintenanceLive as is, and any other code sets it false.
    handleResult(result, onSuccess = {
        maintenanceLive.value = it.maintenanceMode
    }, onError = {
        // A 511 status from the server means maintenance mode
        it.code?.let { code ->
            maintenanceLive.value = code.toInt() == 511
        }
    })
}
