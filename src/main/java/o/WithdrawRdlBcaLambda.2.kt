package o

import id.melsano.model.response.WithdrawRdlBcaResponse

class WithdrawRdlBcaLambda(
    private val scope: ApiRequestScope,
    private val withdrawalAmount: Long
) : suspend () -> NetworkResponse<Resource<WithdrawRdlBcaResponse>> {

    /**
     * The amount goes unchanged to the request lambda, then through scope.execute.
     */
    override suspend operator fun invoke(): NetworkResponse<Resource<WithdrawRdlBcaResponse>> =
        scope.execute(WithdrawRdlBcaRequestLambda(scope, withdrawalAmount))
}
