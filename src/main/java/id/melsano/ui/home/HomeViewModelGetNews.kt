/*
 * Loads news off the main thread into newsList and posts failures to errorResponse.
 */
package id.melsano.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.HomeViewModel

internal suspend fun HomeViewModel.getNews() {
    val response = withContext(Dispatchers.IO) {
        repository.api.getNews(5)
    }
    handleResult(response, {
        newsList.value = it
    }, {
        errorResponse.value = it
    })
}
