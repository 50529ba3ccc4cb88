package id.melsano.openingaccount.ui.registration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.LoadFinancialInfoCoroutine
import o.RegistrationViewModel

/**
 * Unlike loadPersonalInformation, this posts no loading state before the request.
 */
internal suspend fun RegistrationViewModel.loadFinancialInformation() {
    val requestRunner = apiHolder.apiRequestRunner
    // The request runs off the main thread; its outcome goes to the success or the error observer.
    val result = withContext(Dispatchers.IO) { LoadFinancialInfoCoroutine(requestRunner)() }
    // Runs on the caller's dispatcher once withContext returns, where the observers assign values
    // directly.
    handleResult(result, FinancialInformationObserver(this), FinancialInformationErrorObserver(this))
}
