/*
 * Loads the BCA registration status on the IO dispatcher through a RegistrationStatusLoader built
 * with the view model's scope, and stores the result in registrationStatus.
 */
package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel
import o.RegistrationStatusLoader

internal suspend fun HomeViewModel.getRegistrationStatusBca() {
    // A failure leaves registrationStatus unchanged and sets errorResponse.
    val response = withContext(Dispatchers.IO) { RegistrationStatusLoader(scope)() }
    handleResult(response, { registrationStatus.value = it }, { errorResponse.value = it })
}
