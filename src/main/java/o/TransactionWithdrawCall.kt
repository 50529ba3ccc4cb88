package o

import app.network.WithdrawRequest

class TransactionWithdrawCall(private val remoteDataSource: ApiRequestScope, private val withdrawRequest: WithdrawRequest)
{
    /**
     * Invoking again resubmits the same withdrawRequest given at construction.
     */
    suspend operator fun invoke() = remoteDataSource.execute(TransactionWithdrawCall@ { remoteDataSource.api!!.transactionWithdraw(withdrawRequest) })
}
