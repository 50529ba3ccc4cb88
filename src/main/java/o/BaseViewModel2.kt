package o

import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import id.melsano.core.base.BaseViewModel
import retrofit2.Response

/**
 * Base of the view models that call the backend themselves, under its shrunk name (Java view
 * models extend it by this name); all of it is [BaseViewModel]. The companion takes the calls
 * written as static ones.
 */
open class BaseViewModel2 : BaseViewModel() {
    companion object {
        @JvmStatic
        fun <T> handleResult(viewModel: BaseViewModel, result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
            viewModel.handleResult(result, onSuccess, onError)

        @JvmStatic
        fun <T> handleResult(viewModel: BaseViewModel, result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
            viewModel.handleResult(result, onSuccess, onError)
    }
}
