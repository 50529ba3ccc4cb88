package o

import id.melsano.model.response.DetailTransactionHistory

/**
 * Keeps source and id so every invoke builds an identical detail call through the scope.
 */
class DetailHistoryTransactionLambda(
    private val scope: ApiRequestScope,
    private val transactionSource:String,
    private val transactionId: Int
) : suspend () -> Resource<ResponseWrapper<DetailTransactionHistory>> {
    override suspend operator fun invoke(): Resource<ResponseWrapper<DetailTransactionHistory>>{
        return scope.execute(DetailHistoryTransactionCall(scope,transactionSource,transactionId))
    }
}
