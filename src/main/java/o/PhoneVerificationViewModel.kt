package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import common.VerifyOtpRequest
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.ui.auth.registrationv3.phoneverification.resendOtpRequest
import id.melsano.ui.auth.registrationv3.phoneverification.verifyPhoneNumber
import kotlinx.coroutines.launch

/**
 * The registration's phone verification (written from its calls): resending the SMS code and
 * verifying the code typed; [otpVerified] tells the screen whether the code passed.
 */
class PhoneVerificationViewModel(val apiClient: ApiClient) : BaseViewModel() {
    class ApiClient(val scope: ApiRequestScope) {
        val service: NewHopeApiService get() = scope.api!!
    }

    val resendMessage = MutableLiveData<Any>()
    val isLenderLiveData = MutableLiveData<Boolean>()
    val otpVerified = MutableLiveData<Boolean>()

    suspend fun <T> safeApiCall(call: suspend () -> retrofit2.Response<common.BaseResponse<T>>) = o.safeApiCall(call)

    /** A verification's answer: whether it passed goes to [otpVerified] before the handlers run. */
    fun <T> processResult(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, { otpVerified.value = true; onSuccess(it) }, { otpVerified.value = false; onError(it) })

    fun resendOtp() {
        viewModelScope.launch { resendOtpRequest() }
    }

    fun verify(otp: String) {
        viewModelScope.launch { verifyPhoneNumber(VerifyOtpRequest(null, otp)) }
    }
}
