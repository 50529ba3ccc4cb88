/*
 * Runs the available-marketplace request with its optional filter map, by handing that call's
 * invoke reference to scope.execute and returning the ApiResult it yields.
 */
package o

import common.ApiResult
import common.ApiResponse

import id.melsano.model.response.MarketplaceLoanResponse

class AvailableMarketplaceLambda(
    private val scope: ApiRequestScope,
    private val filter: HashMap<String, Any>?
) : suspend () -> ApiResult<ApiResponse<MarketplaceLoanResponse>> {
    override suspend operator fun invoke(): ApiResult<ApiResponse<MarketplaceLoanResponse>> {
        return scope.execute(GetAvailableMarketplaceCall(scope, filter)::invoke)
    }
}
