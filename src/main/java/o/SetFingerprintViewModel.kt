package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.auth.fingerprint.SetFingerprintCoroutine
import kotlinx.coroutines.launch
import okhttp3.Headers

/**
 * The fingerprint screen's state (written from SetFingerprintCoroutine): registering the
 * fingerprint log-in at the server, whose credential comes in a response header.
 */
class SetFingerprintViewModel(
    val repository: Repository,
    val preferenceManager: PreferenceManager,
    val rsa: RSA,
) : BaseViewModel() {
    class Repository(private val scope: ApiRequestScope) {
        suspend fun request() = SetFingerprintCall(scope)()
    }

    val fingerprintSuccess = MutableLiveData<Boolean>()
    /** The screen logs each failure it observes on [error]. */
    val fingerprintError: MutableLiveData<ErrorResponse> get() = error

    /** A successful answer's headers go to [onSuccessHeadersBlock] before its payload goes to [onSuccessBlock]. */
    fun <T> handleResult(
        result: ApiResult<ApiResponse<T>>,
        onSuccessBlock: (T) -> Unit,
        onErrorBlock: (ErrorResponse) -> Unit,
        onSuccessHeadersBlock: (Headers) -> Unit,
    ) = handleResult(result, { onSuccessHeadersBlock((result as ApiResult.Success).data.headers ?: Headers.headersOf()); onSuccessBlock(it) }, onErrorBlock)

    fun setFingerprint() {
        viewModelScope.launch { SetFingerprintCoroutine(this@SetFingerprintViewModel)() }
    }
}
