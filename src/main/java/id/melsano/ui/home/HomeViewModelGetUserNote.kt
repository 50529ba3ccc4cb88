package id.melsano.ui.home

import id.melsano.data.remote.RemoteDataSource
import o.UserNoteRequest
import kotlinx.coroutines.Dispatchers
import o.HomeViewModel
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getUserNote() {
    val response = withContext(Dispatchers.IO) {
        UserNoteRequest(RemoteDataSource(service.api))()
    }

    handleResult(response, { data ->
        userNote.value = data
        // A null note and an empty note both make hasUserNote false.
        hasUserNote.value = !data.isNullOrEmpty()
    }, {
        errorResult.value = it
    })
}
