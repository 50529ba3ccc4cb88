package id.melsano.openingaccount.ui.registration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.PersonalInfoRequest
import o.RegistrationViewModel

internal suspend fun RegistrationViewModel.loadPersonalInformation() {
    // Posted rather than assigned, so it works from any caller thread, and is set before the
    // request starts.
    loadingLiveData.postValue(true)
    val apiRequestRunner = apiHolder.apiRequestRunner
    // The request runs off the main thread; its outcome goes to the success or the error observer.
    val result = withContext(Dispatchers.IO) { PersonalInfoRequest(apiRequestRunner)() }
    // Runs on the caller's dispatcher once withContext returns.
    handleResult(result, PersonalInformationObserver(this), PersonalInformationErrorObserver(this))
}
