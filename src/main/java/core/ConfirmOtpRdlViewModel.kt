package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.network.RegisterRdlRequest
import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import common.VerifyAccountRequest
import common.VerifyOtpRequest
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.data.remote.safeCall
import id.melsano.model.response.FundingResponse
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.VerifyOtpRdlResponse
import id.melsano.ui.rdl.getCountry
import id.melsano.ui.rdl.retryOtp
import id.melsano.ui.rdl.retryOtpRegister
import id.melsano.ui.rdl.verifyOtp
import id.melsano.ui.rdl.verifyOtpFunding
import id.melsano.ui.rdl.verifyOtpRegister
import o.ApiRequestScope
import o.ErrorResponse
import o.VerifyOtpRdlRequest
import retrofit2.Response

/** A fund account (RDL) call read the way the view models read the others. */
suspend fun <T> safeApiCall(call: suspend () -> Response<BaseResponse<T>>): ApiResult<ApiResponse<T>> =
    safeCall { ApiResult.from(call()) }

/**
 * The RDL SMS-code screen (written from ConfirmOtpRdlActivity and its calls): the code of a
 * registration, a funding or a balance check is verified, resent, and the limits counted.
 */
class ConfirmOtpRdlViewModel(val repository: Repository) : BaseViewModel() {

    class Repository(val scope: ApiRequestScope) {
        val api: NewHopeApiService get() = scope.api!!
    }

    var attemptCount = 0
    var retryCount = 0
    val resendSuccess = MutableLiveData<Boolean>()
    val retryLimitReached = MutableLiveData<Boolean>()
    val verifyLimitReached = MutableLiveData<Boolean>()
    val verifyOtpResult = MutableLiveData<VerifyOtpRdlResponse>()
    val fundingResult = MutableLiveData<FundingResponse>()
    val registerResultLiveData = MutableLiveData<Boolean>()
    val countryLiveData = MutableLiveData<GeneralCountryResponse>()

    val showPopUpMaxRetryOtp: LiveData<Boolean> = retryLimitReached
    val showPopUpMaxWrongOtp: LiveData<Boolean> = verifyLimitReached
    val showAlertTokenExpired = MutableLiveData<Boolean>()
    val showSuccessDialogRegisterRdl: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(registerResultLiveData) { if (it) value = it }
    }
    val showSuccessDialogFundRdl: LiveData<FundingResponse> = fundingResult
    val showSuccessDialogBalanceRdl: LiveData<VerifyOtpRdlResponse> = verifyOtpResult
    val showFailedMessage = MutableLiveData<Boolean>()
    val snackbarMessage: LiveData<ErrorResponse> = errorLiveData

    suspend fun sendOtpDataFunding(request: VerifyOtpRequest) = verifyOtpFunding(VerifyOtpRdlRequest(request.otpMetaData, request.otp, null))

    suspend fun sendOtpDataRegister(request: VerifyAccountRequest) = verifyOtpRegister(request)

    suspend fun sendOtpDataBalance(request: VerifyOtpRequest) = verifyOtp(VerifyOtpRdlRequest(request.otpMetaData, request.otp, null))

    suspend fun resendOtpCodeMessageRegister(request: RegisterRdlRequest) = retryOtpRegister(request)

    suspend fun resendOtpCode(metaData: String?) = retryOtp(metaData)

    suspend fun getCountryCodeData(id: String) = getCountry(id)

    /** A finished call: its error to onError, else its payload to onSuccess, then the whole answer to onResponse. */
    fun <T> ApiResult<ApiResponse<T>>.handleResult(onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit, onResponse: (ApiResponse<T>) -> Unit) =
        handleResult(this, { onSuccess(it); onResponse((this as ApiResult.Success).data) }, onError)

    /** A finished call whose answer is its message: the message to onSuccess, or the error to onError. */
    fun <T> ApiResult<ApiResponse<T>>.handleMessage(onSuccess: (String?) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(this, { onSuccess((this as ApiResult.Success).data.message) }, onError)

    @JvmName("handleResponseMessage")
    fun <T> Response<BaseResponse<T>>.handleMessage(onSuccess: (String?) -> Unit, onError: (ErrorResponse) -> Unit) =
        ApiResult.from(this).handleMessage(onSuccess, onError)
}
