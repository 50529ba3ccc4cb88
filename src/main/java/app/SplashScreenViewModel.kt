package app

import androidx.lifecycle.MutableLiveData
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import o.ApiRequestScope

/**
 * The splash screen's view model: asks the backend for the app state (getAppState in
 * id.melsano.ui.splashscreen) and tells whether the app is in maintenance.
 */
class SplashScreenViewModel(val apiClient: ApiClient) : BaseViewModel() {
    /** The NewHope service the splash calls, on the request scope Koin hands on. */
    class ApiClient(val scope: ApiRequestScope) {
        val api: NewHopeApiService get() = scope.api!!
    }

    val maintenanceLive = MutableLiveData<Boolean>()
}
