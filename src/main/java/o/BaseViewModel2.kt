package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import retrofit2.Response

/**
 * Base of the view models that call the backend themselves: the loading flag, the error and
 * empty states their screens observe, and handleResult, which hands a finished call either to
 * onSuccess (its payload) or to onError (status and message).
 */
open class BaseViewModel2 : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<ErrorResponse>()
    val emptyState = MutableLiveData<Boolean>()

    /** A call the data sources already read: its error goes to onError, else its payload to onSuccess. */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleResult(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) {
        val response = (result as ApiResult.Success<ApiResponse<T>>).data
        val error = response.error
        if (error != null) onError(error) else onSuccess(response.data as T)
    }

    /** A Retrofit answer in the backend's envelope, read the way the data sources read it. */
    fun <T> handleResult(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(ApiResult.from(result), onSuccess, onError)
}
