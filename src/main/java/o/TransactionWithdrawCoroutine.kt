package o

class TransactionWithdrawCoroutine(private val crossfade: ApiRequestScope, private val withdrawalAmount: Long) {
    /**
     * The amount is sent as given, with no sign or range check here.
     */
    suspend operator fun invoke() = crossfade.execute { crossfade.api!!.getTransactionWithdraw(withdrawalAmount) }
}
