package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.fetchNearestMaturity(page: Int) {
    val useCase = dataSource.loader
    // The load runs on Dispatchers.IO, and the result is handled after it returns.
    handleResult(
        withContext(Dispatchers.IO) { useCase.loadNearestMaturity(page) },
        { data ->
            nearestMaturityState.i(data)
        },
        { err ->
            errorState.i(err)
        }
    )
}
