/*
 * Loads the Danamon registration status on the IO dispatcher and stores its status field; the
 * failure block is empty, so no error state is set.
 */
package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getDanamonRegistrationStatus() {
    val response = withContext(Dispatchers.IO) { danamonRepository.api.getDanamonRegistrationStatus() }
    handleResult(response, { danamonRegistrationStatus.value = it.status }, { })
}
