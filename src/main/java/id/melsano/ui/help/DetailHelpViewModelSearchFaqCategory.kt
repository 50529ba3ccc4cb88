/*
 * Searches FAQ categories by keyword and posts the result's content to listLiveData, or an error
 * to faqAdapter.
 */
package id.melsano.ui.help

suspend fun DetailHelpViewModel.searchFaqCategory(keyword: String) {
    val result = repository.dataSource.searchFaqCategory(keyword)
    // On success, only the content field of the result reaches the list.
    result.handleResult(
        onSuccess = {
            listLiveData.postItems(it.content)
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
