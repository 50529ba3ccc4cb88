package o


import common.ApiResult
import app.payment.InvestmentBackgroundModel
import retrofit2.Response

class InvestmentBackgroundRequest(
    private val scope: ApiRequestScope
) : suspend () -> Response<ApiResult<InvestmentBackgroundModel>> {

    /**
     * Nothing is sent until invoked; constructing this only captures the scope.
     */
    override suspend operator fun invoke(): Response<ApiResult<InvestmentBackgroundModel>> {
        return scope.apiService.getInvestmentBackground()
    }

    /**
     * Resubmits the given model on every call.
     */
    suspend fun submit(investmentBackgroundModel: InvestmentBackgroundModel) = scope.apiCall { scope.service.submitInvestmentBackground(investmentBackgroundModel) }
}
