package o

import id.melsano.model.response.BankAccountResponse

class BankAccountNameLambda(
    private val scope: ApiRequestScope,
    private val request: BankAccountNameRequest
) : suspend () -> Resource<ResponseWrapper<BankAccountResponse>> {
    /**
     * A new call object is built on every invoke, reusing the same request.
     */
    override suspend operator fun invoke(): Resource<ResponseWrapper<BankAccountResponse>> {
        return scope.execute(BankAccountNameCall(scope, request))
    }
}
