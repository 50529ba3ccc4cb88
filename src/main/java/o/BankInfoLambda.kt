package o

import app.payment.BankInfoModel

class BankInfoLambda(
    private val scope: ApiRequestScope

) : suspend () -> Resource<ResponseWrapper<BankInfoModel>> {
    /**
     * Each invoke wraps a new BankInfoCall around the same scope.
     */
    override suspend operator fun invoke(): Resource<ResponseWrapper<BankInfoModel>> {
        return scope.execute(BankInfoCall(scope))
    }
}
