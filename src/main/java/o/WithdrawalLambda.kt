package o

import id.melsano.model.response.HistoryWithdrawResponse

class WithdrawalLambda(
    private val scope: ApiRequestScope,
    private val page: Int?
) : suspend () -> NetworkResponse<Resource<HistoryWithdrawResponse>> {

    /**
     * A null page is passed through unchanged; this class picks no default.
     */
    override suspend operator fun invoke(): NetworkResponse<Resource<HistoryWithdrawResponse>> =
        scope.execute(WithdrawalRequestLambda(scope, page = page))
}
