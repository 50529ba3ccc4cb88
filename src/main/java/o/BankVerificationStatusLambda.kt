package o

import id.melsano.model.response.BankVerificationStatus

class BankVerificationStatusLambda(
    private val scope: ApiRequestScope
) : suspend () -> Resource<ResponseWrapper<BankVerificationStatus>> {
    /**
     * Each invoke builds a fresh status call and runs it through the scope.
     */
    override suspend operator fun invoke(): Resource<ResponseWrapper<BankVerificationStatus>> {
        return scope.execute(BankVerificationStatusCall(scope))
    }
}
