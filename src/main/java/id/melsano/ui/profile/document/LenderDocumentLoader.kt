package id.melsano.ui.profile.document

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the lender's conventional and sharia documents and publishes them.
 */
suspend fun DocumentViewModel.loadLenderDocument() {
    val dataSource = repository.dataSource
    val response = withContext(Dispatchers.write) {
        dataSource.getLenderDocuments()
    }

    this.handleResult(response, {
        this.conventionalDocumentLiveData.publish(it.conventionalDocument)
        this.shariaDocumentLiveData.publish(it.shariaDocument)

        this.isEmptyLiveData.publish(it.conventionalDocument.isEmpty() && it.shariaDocument.isEmpty())
    }, {
        this.errorLiveData.publish(it)
    })
}
