/*
 * Submits job information off the main thread and reports the outcome through the view model's
 * LiveData fields.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.JobInformationViewModel
import o.SubmitOccupationBlock
import app.personal.JobInformation

fun JobInformationViewModel.submitOccupationData(occupationInformationModel: JobInformation) =
    viewModelScope.launch {
        // Set on the main thread before the request starts.
        isLoading.value = true
        // The request runs on the IO dispatcher, then handleResult runs back on the main thread,
        // where LiveData values can be set directly.
        withContext(Dispatchers.IO) {
            SubmitOccupationBlock(
                repository.apiRequestRunner,
                occupationInformationModel
            ).invoke()
        }.handleResult(
            onSuccess = {
                submitSuccess.value = true
            }, onError = {
                messageLiveData.value = it.message
                errorLiveData.value = it
            }
        )
    }
