/*
 * Sends the withdrawalAmount given at construction to getTransactionWithdraw through safeApiCall,
 * so each instance always carries one fixed amount.
 */
package o

import id.melsano.data.remote.RemoteDataSource

class TransactionWithdrawCoroutine(private val remoteDataSource: RemoteDataSource, private val withdrawalAmount: Long) {
    suspend operator fun invoke() = remoteDataSource.safeApiCall { remoteDataSource.apiService.getTransactionWithdraw(withdrawalAmount) }
}
