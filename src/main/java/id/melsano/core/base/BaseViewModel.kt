package id.melsano.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.BaseResponse
import o.ErrorResponse
import retrofit2.Response

/**
 * The app's view-model base (also named o.BaseViewModel2, app.BaseViewModel and other names in the
 * tree): whether a call is loading, the errors calls return, and the routing of a backend answer to
 * a success or an error handler.
 */
open class BaseViewModel : ViewModel() {
    open val loading = MutableLiveData<Boolean>()
    open val isLoading = MutableLiveData<Boolean>()
    open val error = MutableLiveData<ErrorResponse>()
    open val errorEvent = MutableLiveData<ErrorResponse>()
    open val errorResponse = MutableLiveData<ErrorResponse>()
    open val errorLiveData = MutableLiveData<ErrorResponse>()
    open val message = MutableLiveData<String>()

    /**
     * Ends the loading state, then hands a 2xx answer whose meta status is 200 or 201 and that
     * carries data to onSuccess; any other answer goes to onError with the meta status (else the
     * HTTP code) and the meta message (else the HTTP message).
     */
    fun <T> handleResult(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) {
        loading.postValue(false)
        isLoading.postValue(false)
        val body = result.body()
        val data = body?.data
        if (result.isSuccessful && data != null && (body.meta.status == 200 || body.meta.status == 201)) {
            onSuccess(data)
        } else {
            onError(ErrorResponse(body?.meta?.status ?: result.code(), body?.meta?.message ?: result.message()))
        }
    }

    fun <T> handleResponse(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)

    @JvmName("handleResultOf")
    fun <T> Response<BaseResponse<T>>.handleResult(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, onSuccess, onError)

    @JvmName("handleResponseOf")
    fun <T> Response<BaseResponse<T>>.handleResponse(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, onSuccess, onError)
}
