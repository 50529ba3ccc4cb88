package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import common.Base64UploadRequest
import common.MasterOption
import id.melsano.api.NewHopeApiService
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.OssFileResponse
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The BCA RDL personal-information form's data (o.PersonalInformationActivity): the countries and
 * marital statuses to pick from, the KTP selfie and signature uploads (status codes 2 and 48), and
 * the section's save.
 */
class BankValidationViewModel(
    val scope: ApiRequestScope
) : BaseViewModel2() {
    val service: NewHopeApiService get() = scope.api!!

    /**
     * Every list here may hold null entries.
     */
    val countries = MutableLiveData<List<GeneralCountryResponse?>>()
    val repaymentAdapter = MutableLiveData<List<MasterOption?>>()
    val ossFile = MutableLiveData<OssFileResponse>()
    val isKtpLoading = MutableLiveData<Boolean>()
    val isSignatureLoading = MutableLiveData<Boolean>()
    val BindingHolder = MutableLiveData<Boolean>()

    val maritalStatuses = MutableLiveData<List<MasterOption>>()
    val submitSuccess = MutableLiveData<Boolean>()

    // Clears the loading flag that belongs to the given status code.
    private fun Int?.updateLoading() {
        // Only codes 2 and 48 touch a flag. A null receiver or any other code leaves all flags
        // unchanged.
        when (this) {
            2 -> {
                isKtpLoading.postValue(false)
            }

            48 -> {
                isSignatureLoading.postValue(false)
            }
        }
    }

    /** Uploads the KTP selfie (code 2) or the signature (code 48); its loading flag is up meanwhile. */
    fun uploadBase64(code: Int, request: Base64UploadRequest) = viewModelScope.launch {
        if (code == 2) isKtpLoading.value = true else isSignatureLoading.value = true
        handleResult(service.uploadBase64(request), { ossFile.value = it }, { errorResponse.value = it })
        code.updateLoading()
    }

    fun <T> launchRequest(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)

    fun <T> launchRequest(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)

    fun <T> executeRequest(result: ApiResult<ApiResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)
}
