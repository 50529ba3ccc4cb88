/*
 * Loads the user note off the main thread; hasUserNote is true only when the note is neither null
 * nor empty, and failures go to errorResult.
 */
package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import o.HomeViewModel
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getUserNote() {
    val response = withContext(Dispatchers.IO) {
        service.api.getUserNote()
    }

    handleResult(response, { data ->
        userNote.value = data
        hasUserNote.value = !data.isNullOrEmpty()
    }, {
        errorResult.value = it
    })
}
