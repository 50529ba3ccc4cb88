package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import id.melsano.core.base.BaseViewModel
import id.melsano.ui.marketplace.pmp.PmpLoadingViewModelRequestSendFetcher
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.ErrorResponse
import o.RequestSendPmpScope

/**
 * The PMP signing loader's view model (written from its fetchers and handlers): it asks the server
 * to send the lender's PMP (sendSuccessLiveData, or errorFlagLiveData when that fails), then the
 * screen fetches the Privy magic link that signs it (magicLinkLiveData, or errorLiveData).
 */
class PmpLoadingViewModel(val repository: Repository) : BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val sendSuccessLiveData = MutableLiveData<Boolean>()
    val errorFlagLiveData = MutableLiveData<Boolean>()
    val magicLinkLiveData = MutableLiveData<String>()

    fun requestSendPmp() {
        viewModelScope.launch { PmpLoadingViewModelRequestSendFetcher(this@PmpLoadingViewModel).fetch(this) }
    }

    fun <T> resultFlow(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)

    class Repository(val dataSource: DataSource)

    class DataSource(private val scope: ApiRequestScope) {
        suspend fun getMagicLink() = scope.loadPmpMagicLink()
        suspend fun sendPmp() = RequestSendPmpScope(scope).invoke()
    }
}
