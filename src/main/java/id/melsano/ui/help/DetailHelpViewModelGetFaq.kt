/*
 * Fetches the FAQ and posts its allQuestion list to listLiveData, or an error to faqAdapter.
 */
package id.melsano.ui.help

suspend fun DetailHelpViewModel.getFaq() {
    val result = repository.dataSource.getFaq()
    result.handleResult(
        onSuccess = {
            listLiveData.postItems(it.allQuestion)
        },
        onError = {
            faqAdapter.postItems(it)
        }
    )
}
