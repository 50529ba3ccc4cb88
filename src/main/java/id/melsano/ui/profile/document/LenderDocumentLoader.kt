/*
 * Fetches the lender documents off the main thread, then, through handleResult, posts both
 * document lists, an emptiness flag, or the error to their LiveData.
 */
package id.melsano.ui.profile.document

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the lender's conventional and sharia documents and publishes them.
 */
suspend fun DocumentViewModel.loadLenderDocument() {
    val dataSource = repository.dataSource
    val response = withContext(Dispatchers.IO) {
        dataSource.getLenderDocuments()
    }

    this.handleResult(response, {
        this.conventionalDocumentLiveData.postValue(it.getConventionalDocument())
        this.shariaDocumentLiveData.postValue(it.getShariaDocument())

        // True only when both lists are empty, so one non-empty list clears the flag.
        this.isEmptyLiveData.postValue(it.getConventionalDocument().isEmpty() && it.getShariaDocument().isEmpty())
    }, {
        this.errorLiveData.postValue(it)
    })
}
