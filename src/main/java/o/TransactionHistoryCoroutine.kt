package o

class TransactionHistoryCoroutine(private val crossfade: ApiRequestScope, private val dateFrom: String, private val dateTo: String) {
    /**
     * Both dates go through unchanged; their format is not checked here.
     */
    suspend operator fun invoke() = crossfade.execute { crossfade.api!!.getTransactionHistory(dateFrom, dateTo) }
}
