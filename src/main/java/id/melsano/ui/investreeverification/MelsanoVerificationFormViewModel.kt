package id.melsano.ui.investreeverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.Base64UploadRequest
import common.BaseResponse
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.DocumentModel
import kotlinx.coroutines.launch
import o.ErrorResponse
import retrofit2.Response

/**
 * The Melsano document re-verification form (written from its handlers): the rejected documents
 * (NPWP type 4, family card 3, DGT-1 44), each one's file URL and whether it was uploaded again,
 * whether the document numbers are valid, the uploads and the submit.
 */
class MelsanoVerificationFormViewModel(val repository: Repository) : BaseViewModel() {
    class Repository(val api: NewHopeApiService)

    val npwpDocument = MutableLiveData<DocumentModel?>()
    val kkDocument = MutableLiveData<DocumentModel?>()
    val dgt1Document = MutableLiveData<DocumentModel?>()
    val npwpUrl = MutableLiveData<String?>()
    val kkUrl = MutableLiveData<String?>()
    val dgt1Url = MutableLiveData<String?>()

    /** A slot is valid once its document was uploaded again, or when the rejection names no such document. */
    val npwpUploaded = MutableLiveData(true)
    val kkUploaded = MutableLiveData(true)
    val dgt1Uploaded = MutableLiveData(true)
    val npwpLiveData: LiveData<Boolean> get() = npwpUploaded
    val kkLiveData: LiveData<Boolean> get() = kkUploaded
    val dgt1LiveData: LiveData<Boolean> get() = dgt1Uploaded

    /** Whether the document numbers typed are valid. */
    val formValid = MutableLiveData(true)
    val documentNumberLiveData: LiveData<Boolean> get() = formValid

    val messageLiveData = MutableLiveData<String>()
    val submitResultLiveData = MutableLiveData<Boolean>()
    val submittingLiveData = MutableLiveData<Boolean>()

    fun setDocumentUrl(documentType: Int, url: String?) {
        when (documentType) {
            4 -> npwpUrl.value = url
            3 -> kkUrl.value = url
            44 -> dgt1Url.value = url
        }
    }

    /** A file uploaded for [documentType]: its URL is shown and the slot is valid again. */
    fun saveUploadedUrl(documentType: Int, url: String?) {
        setDocumentUrl(documentType, url)
        when (documentType) {
            4 -> npwpUploaded.value = true
            3 -> kkUploaded.value = true
            44 -> dgt1Uploaded.value = true
        }
    }

    fun <T> processResult(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) {
        submittingLiveData.value = false
        handleResult(result, onSuccess, onError)
    }

    fun uploadBase64(request: Base64UploadRequest) {
        viewModelScope.launch { UploadBase64Block(this@MelsanoVerificationFormViewModel, request)(this) }
    }

    fun submit(documents: List<DocumentModel>) {
        viewModelScope.launch { SubmitMelsanoInvalidFormBlock(this@MelsanoVerificationFormViewModel, documents)(this) }
    }
}
