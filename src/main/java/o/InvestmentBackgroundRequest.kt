/*
 * Fetches the investment background through the api when invoked, and sends a model back through
 * submit, which is wrapped by scope.execute unlike invoke.
 */
package o

import common.BaseResponse


import common.ApiResult
import app.payment.InvestmentBackgroundModel
import retrofit2.Response

class InvestmentBackgroundRequest(
    private val scope: ApiRequestScope
) : suspend () -> Response<BaseResponse<InvestmentBackgroundModel>> {

    override suspend operator fun invoke(): Response<BaseResponse<InvestmentBackgroundModel>> {
        // Throws a NullPointerException when scope.api is null.
        return scope.api!!.getInvestmentBackground()
    }

    /**
     * Resubmits the given model on every call.
     */
    suspend fun submit(investmentBackgroundModel: InvestmentBackgroundModel) = scope.execute { scope.api!!.submitInvestmentBackground(investmentBackgroundModel) }
}
