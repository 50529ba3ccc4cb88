/*
 * Backs the personal-data registration step. The screen pushes a validity flag for each form
 * section into the MutableLiveData fields, observes a combined enabled state for its submit
 * button, and calls submitPersonalData with the filled-in request. The request runs through the
 * repository's apiRunner on a background dispatcher, and the outcome comes back through isLoading,
 * the isSubmitted event or the two error fields.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.BaseViewModel
import o.ErrorResponse
import app.RegistrationRepository
import app.SingleLiveEvent
import app.SubmitPersonalInformationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.submitPersonalInformation

class RegistrationPersonalViewModel(private val repository: RegistrationRepository) : BaseViewModel() {

    /**
     * With personalValid and domicileValid this feeds observeButtonEnabled, whose nested switchMap
     * emits nothing until all three have been set at least once; spouseValid takes no part in that
     * check.
     */
    val identityValid = MutableLiveData<Boolean>()
    val personalValid = MutableLiveData<Boolean>()
    val domicileValid = MutableLiveData<Boolean>()
    val spouseValid = MutableLiveData<Boolean>()
    override val isLoading = MutableLiveData<Boolean>()
    val isSubmitted = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    override val errorResponse = SingleLiveEvent<ErrorResponse>()

    // Enabled only when the identity, personal and domicile sections are all valid
    fun observeButtonEnabled(): LiveData<Boolean> =
        identityValid.switchMap { identity ->
            personalValid.switchMap { personal ->
                domicileValid.map { domicile ->
                    identity && personal && domicile
                }
            }
        }

    /**
     * Returns the launched Job. viewModelScope runs on the main thread, so the LiveData writes
     * before and after the IO block can use value directly, and the request is cancelled when the
     * ViewModel is cleared.
     */
    fun submitPersonalData(submitPersonalInformationRequest: SubmitPersonalInformationRequest) =
        viewModelScope.launch {
            isLoading.value = true
            val result = withContext(Dispatchers.IO) {
                return@withContext repository.apiRunner.submitPersonalInformation(submitPersonalInformationRequest)
            }
            // On error, a null message becomes an empty string in errorMessage, and the whole
            // ErrorResponse is published as well.
            result.handleResult(
                onSuccess = { isSubmitted.value = true },
                onError = {
                    errorMessage.value = it.message.orEmpty()
                    errorResponse.value = it
                }
            )
        }
}
