package common

import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.DocumentOcrResponse
import id.melsano.model.response.OssFileResponse
import o.ApiRequestScope
import o.BaseViewModel2
import o.ErrorResponse

/**
 * The personal-document form's data (written from its calls in completingdatav3/personaldocument):
 * the KTP reading, the uploaded files and the document sent, each with its loading and error state;
 * the NPWP card type the lender sent is kept in [npwpCardStore].
 */
class PersonalDocumentViewModel(val repository: Repository, val npwpCardStore: PreferenceManager) : BaseViewModel2() {

    /** The NewHope calls, through the app's request scope. */
    class Repository(val apiScope: ApiRequestScope)

    val ktpLoading = MutableLiveData<Boolean>()
    val ktpOcrText = MutableLiveData<String>()
    val ktpOcrResult = MutableLiveData<DocumentOcrResponse>()
    val lastQuery = MutableLiveData<String>()
    val documentResult = MutableLiveData<DocumentOcrResponse>()
    val personalDocumentLoading = MutableLiveData<Boolean>()
    val npwpValidationMessage = MutableLiveData<String>()
    val npwpNotValid = MutableLiveData<Boolean>()
    val errorResult = MutableLiveData<ErrorResponse>()
    val completingDataOverTen = MutableLiveData<Boolean>()
    val isUploading = MutableLiveData<Boolean>()
    val ossFileResult = MutableLiveData<OssFileResponse>()
}
