package o

import id.melsano.data.remote.RemoteDataSource

class TransactionHistoryCoroutine(private val crossfade: RemoteDataSource, private val dateFrom: String, private val dateTo: String) {
    /**
     * Both dates go through unchanged; their format is not checked here.
     */
    suspend operator fun invoke() = crossfade.safeApiCall { crossfade.apiService.getTransactionHistory(dateFrom, dateTo) }
}
