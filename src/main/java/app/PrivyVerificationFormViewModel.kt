/*
 * Holds the re-verification form's state as LiveData and starts its two network actions in
 * viewModelScope, so they are cancelled when the view model is cleared. Each action hands the view
 * model itself and its argument to a separate callable object and invokes it with the launched
 * coroutine's scope; because that object receives the whole view model, it can write any of these
 * LiveData fields. Editable and valid flags exist per slot: KTP, selfie and four documents.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.Base64UploadRequest
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.OssFileResponse
import id.melsano.model.response.PrivyInvalidResponse
import id.melsano.ui.privyverfication.PrivyVerificationFormViewModelSubmitPrivyInvalidForm
import id.melsano.ui.privyverfication.PrivyVerificationFormViewModelUploadBase64
import kotlinx.coroutines.launch
import o.ApiRequestScope

/**
 * The Privy re-verification form (written from PrivyVerificationFormActivity's pieces): uploads each
 * retaken document, keeps whether each slot the rejection names is valid again, and sends the form.
 */
class PrivyVerificationFormViewModel(val repository: Repository) : BaseViewModel() {
    class Repository(val scope: ApiRequestScope) {
        /**
         * Read from the scope on every access; the !! throws NullPointerException if the scope's
         * api is null at that moment.
         */
        val service: NewHopeApiService get() = scope.api!!
    }

    /**
     * None of these LiveData fields has an initial value, so observers get nothing until something
     * sets them.
     */
    val errorMessage = MutableLiveData<String>()
    val isSubmitSuccess = MutableLiveData<Boolean>()
    val uploadedFile = MutableLiveData<OssFileResponse>()

    val ktpEditable = MutableLiveData<Boolean>()
    val selfieEditable = MutableLiveData<Boolean>()
    val document1Editable = MutableLiveData<Boolean>()
    val document2Editable = MutableLiveData<Boolean>()
    val document3Editable = MutableLiveData<Boolean>()
    val document4Editable = MutableLiveData<Boolean>()

    val isKtpValid = MutableLiveData<Boolean>()
    val isSelfieValid = MutableLiveData<Boolean>()
    val isDocument1Valid = MutableLiveData<Boolean>()
    val isDocument2Valid = MutableLiveData<Boolean>()
    val isDocument3Valid = MutableLiveData<Boolean>()
    val isDocument4Valid = MutableLiveData<Boolean>()

    fun uploadBase64(request: Base64UploadRequest) {
        // The this passed in is the launched coroutine's scope, letting the callee start further
        // work that is cancelled with viewModelScope.
        viewModelScope.launch { PrivyVerificationFormViewModelUploadBase64(this@PrivyVerificationFormViewModel, request)(this) }
    }

    fun submitPrivyInvalidForm(data: PrivyInvalidResponse) {
        viewModelScope.launch { PrivyVerificationFormViewModelSubmitPrivyInvalidForm(this@PrivyVerificationFormViewModel, data)(this) }
    }
}
