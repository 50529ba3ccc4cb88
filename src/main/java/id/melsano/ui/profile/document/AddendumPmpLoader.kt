package id.melsano.ui.profile.document

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the given PMP addendum version as viewed and calls [onSuccess] when that succeeds.
 */
suspend fun DocumentViewModel.loadAddendumPmp(
    addendumVersion: String,
    onSuccess: () -> Unit
) {
    val dataSource = repository.dataSource
    val response = withContext(Dispatchers.IO) {
        dataSource.viewAddendumPmp(addendumVersion)
    }

    this.handleResponse(response, {
        this.addendumPmpLiveData.postValue(true)
        onSuccess()
    }, {
        this.errorLiveData.postValue(it)
    })
}
