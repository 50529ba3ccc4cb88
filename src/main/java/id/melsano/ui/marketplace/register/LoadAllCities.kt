/*
 * Sets isLoading, fetches every city on the IO dispatcher and then passes the result to
 * handleResult. handleResult takes one branch for success and one for error.
 */
package id.melsano.ui.marketplace.register

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ActionState
import common.RegisterAdditionalDataViewModel

internal suspend fun RegisterAdditionalDataViewModel.loadAllCities() {
    isLoading.postValue(true)

    val result = withContext(Dispatchers.IO) {
        this@loadAllCities.repository.dataSource.getAllCities()
    }

    handleResult(result, {
        // An empty list posts ActionState.Empty instead of Loaded. For example, zero cities gives
        // Empty, which lets observers tell "no data" apart from a loaded list.
        if (it.isNotEmpty()) {
            allCities.postValue(ActionState.Loaded(it))
        } else {
            allCities.postValue(ActionState.Empty())
        }
    }, {
        errorEvent.postValue(it)
    })
}
