/*
 * Loads and submits a summary through the repository's request scope and exposes the outcomes as
 * LiveData for the UI. Both methods take the same path: set isLoading, run the call on the IO
 * dispatcher, then pass the result to the inherited handleResult back in the view model scope.
 */
package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository
import androidx.lifecycle.viewModelScope
import id.melsano.model.response.SummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SummarizeViewModel(
    private val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    val summaryLiveData = MutableLiveData<SummaryResponse>()
    val submitErrorMessage = MutableLiveData<String>()
    val submitSuccess = MutableLiveData<Boolean>()

    fun getSummary() {
        // Each call launches a new coroutine and does not cancel earlier ones, so repeated calls
        // can run requests at the same time. All of them are cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            isLoading.value = true
            val result = withContext(Dispatchers.IO) {
                SummaryLoader(newHopeRepository.requestScope).invoke()
            }
            handleResult(
                result = result,
                onSuccess = { response ->
                    summaryLiveData.value = response
                },
                onError = { error ->
                    errorLiveData.value = error
                }
            )
        }
    }

    fun submitSummary() {
        viewModelScope.launch {
            isLoading.value = true
            val result = withContext(Dispatchers.IO) {
                SubmitSummaryBlock(newHopeRepository.requestScope).invoke()
            }
            // A failed submit writes to two observers: submitErrorMessage gets only the message
            // text, and errorLiveData gets the whole error. A success only ever sets submitSuccess
            // to true.
            handleResult(
                result = result,
                onSuccess = {
                    submitSuccess.value = true
                },
                onError = { error ->
                    submitErrorMessage.value = error.message
                    errorLiveData.value = error
                }
            )

        }
    }
}
