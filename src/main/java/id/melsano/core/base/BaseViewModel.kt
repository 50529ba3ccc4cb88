package id.melsano.core.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import id.melsano.core.utils.TextUtils
import o.ErrorResponse
import retrofit2.Response

/**
 * The app's view-model base (also named o.BaseViewModel2, app.BaseViewModel and other names in the
 * tree): whether a call is loading, the error and empty states screens observe, and handleResult,
 * which hands a finished call either to onSuccess (its payload) or to onError (status and message).
 */
open class BaseViewModel : ViewModel() {
    open val loading = MutableLiveData<Boolean>()
    open val isLoading = MutableLiveData<Boolean>()
    open val error = MutableLiveData<ErrorResponse>()
    /** The same LiveData as [error]: the view models and screens name it in these four ways. */
    open val errorEvent: MutableLiveData<ErrorResponse> get() = error
    open val errorResponse: MutableLiveData<ErrorResponse> get() = error
    open val errorLiveData: MutableLiveData<ErrorResponse> get() = error
    open val message = MutableLiveData<String>()
    open val emptyState = MutableLiveData<Boolean>()
    /** Set when the backend refuses the session (401); the screens' bases hand it to the app, which restarts log-in. */
    open val tokenExpired = MutableLiveData<Boolean>()

    /**
     * Hands the errors under this model's error names to [observer] (the screens' bases show them
     * with it), on each of those LiveData that nothing observes once [owner] has started: a
     * screen that observes one itself, before or after, shows its errors once, its own way.
     */
    fun observeUnobservedErrors(owner: LifecycleOwner, observer: Observer<ErrorResponse>) =
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_START) return
                source.lifecycle.removeObserver(this)
                listOf(error, errorEvent, errorResponse, errorLiveData).distinct()
                    .filterNot { it.hasObservers() }.forEach { it.observe(source, observer) }
            }
        })

    /**
     * A call the data sources already read: ends the loading state, then its error goes to
     * onError, else its payload to onSuccess.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleResult(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) {
        loading.postValue(false)
        isLoading.postValue(false)
        val response = (result as ApiResult.Success<ApiResponse<T>>).data
        val error = response.error
        if (error?.code == TextUtils.UNAUTHORIZED_CODE) tokenExpired.postValue(true)
        if (error != null) onError(error) else onSuccess(response.data as T)
    }

    /**
     * A Retrofit answer in the backend's envelope, read the way the data sources read it: a 2xx
     * whose meta status is 200 or 201 gives the payload, anything else an error.
     */
    fun <T> handleResult(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(ApiResult.from(result), onSuccess, onError)

    fun <T> handleResponse(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)

    fun <T> handleResponse(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)

    @JvmName("handleResultOf")
    fun <T> Response<BaseResponse<T>>.handleResult(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, onSuccess, onError)

    @JvmName("handleResponseOf")
    fun <T> Response<BaseResponse<T>>.handleResponse(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, onSuccess, onError)

    @JvmName("handleApiResultOf")
    fun <T> ApiResult<ApiResponse<T>>.handleResult(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, onSuccess, onError)

    @JvmName("handleApiResponseOf")
    fun <T> ApiResult<ApiResponse<T>>.handleResponse(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, onSuccess, onError)
}
