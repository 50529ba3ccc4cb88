/*
 * Each public action launches, in viewModelScope, a coroutine object built with this view model,
 * so all of them are cancelled when the view model is cleared. The coroutine objects get this
 * instance and through it its LiveData fields and lists. collectResult first turns loadingLiveData
 * off and then passes the payload or error on to BaseViewModel.handleResult.
 */
package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.OssFileResponse
import id.melsano.model.response.VaModel
import id.melsano.ui.topup.GetListBankCoroutine
import id.melsano.ui.topup.ManualTopUpCoroutine
import id.melsano.ui.topup.UploadBase64Coroutine
import id.melsano.ui.topup.VaListCoroutine
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.ErrorResponse
import retrofit2.Response

/**
 * The manual top-up confirmation: the banks and virtual accounts to pick from, the transfer proof
 * uploaded as Base64, and the manual top-up sent with them.
 */
class ConfirmTopUpViewModel(val repository: Repository) : BaseViewModel() {

    class Repository(val scope: ApiRequestScope) {
        /**
         * When the scope holds no api, every read throws NullPointerException.
         */
        val api: NewHopeApiService get() = scope.api!!
    }

    val loadingLiveData = MutableLiveData<Boolean>()
    val bankListLiveData = MutableLiveData<app.DropdownListState>()
    val vaListLiveData = MutableLiveData<VaListState>()
    val ossFileLiveData = MutableLiveData<OssFileResponse>()
    val manualTopUpLiveData = MutableLiveData<String>()
    val successLiveData = MutableLiveData<Boolean>()
    val amountValid = MutableLiveData<Boolean>()
    val selectedBank = MutableLiveData<DropdownItem>()
    val selectedVa = MutableLiveData<VaModel>()

    /**
     * Plain lists, not LiveData, so changes to them notify no observer.
     */
    val banks = ArrayList<DropdownItem>()
    val vaList = ArrayList<VaModel>()

    fun getListBank() = viewModelScope.launch { GetListBankCoroutine(this@ConfirmTopUpViewModel).run() }

    fun getListVa() = viewModelScope.launch { VaListCoroutine(this@ConfirmTopUpViewModel).run() }

    fun uploadBase64(request: Base64UploadRequest) =
        viewModelScope.launch { UploadBase64Coroutine(this@ConfirmTopUpViewModel, request).run() }

    fun uploadManualTopUp(request: ManualTopUpRequest) =
        viewModelScope.launch { ManualTopUpCoroutine(this@ConfirmTopUpViewModel, request).run() }

    /** Ends the loading state, then hands the answer's payload or error on. */
    fun <T> collectResult(response: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) {
        // Set before handleResult, so loading ends whichever callback runs afterwards.
        loadingLiveData.value = false
        handleResult(response, onSuccess, onError)
    }
}
