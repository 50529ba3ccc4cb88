/*
 * Searches the FAQ by keyword and posts matches to listLiveData; on error, the error goes to
 * faqAdapter.
 */
package id.melsano.ui.help

suspend fun DetailHelpViewModel.searchFaq(keyword: String) {
    // The keyword is passed on as given.
    val result = repository.dataSource.searchFaq(keyword)
    result.handleResult(
        onSuccess = {
            listLiveData.postItems(it)
        },
        onError = {
            faqAdapter.postItems(it)
        },
        // An empty search result clears the list
        onNoResult = {
            listLiveData.postItems(emptyList())
        }
    )
}
