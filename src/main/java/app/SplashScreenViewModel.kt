package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.BaseResponse
import id.melsano.api.NewHopeApiService
import o.ErrorResponse
import retrofit2.Response

/**
 * The splash screen's view model: asks the backend for the app state (getAppState in
 * id.melsano.ui.splashscreen) and tells whether the app is in maintenance.
 */
class SplashScreenViewModel(val apiClient: ApiClient) : ViewModel() {
    /** The NewHope service the splash calls, as Koin hands it on. */
    class ApiClient(val api: NewHopeApiService)

    val maintenanceLive = MutableLiveData<Boolean>()

    /**
     * A 2xx answer whose meta status is 200 or 201 and that carries data goes to onSuccess; any
     * other answer goes to onError with the meta status (else the HTTP code) and message.
     */
    fun <T> handleResult(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) {
        val body = result.body()
        val data = body?.data
        if (result.isSuccessful && data != null && (body.meta.status == 200 || body.meta.status == 201)) {
            onSuccess(data)
        } else {
            onError(ErrorResponse(body?.meta?.status ?: result.code(), body?.meta?.message ?: result.message()))
        }
    }
}
