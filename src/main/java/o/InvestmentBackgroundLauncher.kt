package o

import app.payment.InvestmentBackgroundModel

class InvestmentBackgroundLauncher(
    private val scope: ApiRequestScope
) {
    suspend operator fun invoke(): RequestResult<ResultData<InvestmentBackgroundModel>> {
        // Callers get the wrapped RequestResult, never the raw Retrofit Response.
        return scope.request(InvestmentBackgroundRequest(scope))
    }
}
