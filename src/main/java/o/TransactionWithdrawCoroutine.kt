package o

import id.melsano.data.remote.RemoteDataSource

class TransactionWithdrawCoroutine(private val crossfade: RemoteDataSource, private val withdrawalAmount: Long) {
    /**
     * The amount is sent as given, with no sign or range check here.
     */
    suspend operator fun invoke() = crossfade.safeApiCall { crossfade.apiService.getTransactionWithdraw(withdrawalAmount) }
}
