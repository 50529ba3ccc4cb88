package app

import androidx.lifecycle.MutableLiveData
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel

/**
 * The splash screen's view model: asks the backend for the app state (getAppState in
 * id.melsano.ui.splashscreen) and tells whether the app is in maintenance.
 */
class SplashScreenViewModel(val apiClient: ApiClient) : BaseViewModel() {
    /** The NewHope service the splash calls, as Koin hands it on. */
    class ApiClient(val api: NewHopeApiService)

    val maintenanceLive = MutableLiveData<Boolean>()
}
