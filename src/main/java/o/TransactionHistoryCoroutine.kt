/*
 * Requests transaction history for the dateFrom and dateTo strings, passed on unchanged, through
 * safeApiCall on each invoke.
 */
package o

import id.melsano.data.remote.RemoteDataSource

class TransactionHistoryCoroutine(private val remoteDataSource: RemoteDataSource, private val dateFrom: String, private val dateTo: String) {
    suspend operator fun invoke() = remoteDataSource.safeApiCall { remoteDataSource.apiService.getTransactionHistory(dateFrom, dateTo) }
}
