package o

import common.ApiResult
import common.ApiResponse

import app.payment.InvestmentBackgroundModel

class InvestmentBackgroundLauncher(
    private val scope: ApiRequestScope
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<InvestmentBackgroundModel>> {
        // Callers get the wrapped ApiResult, never the raw Retrofit Response.
        return scope.execute(InvestmentBackgroundRequest(scope))
    }
}
