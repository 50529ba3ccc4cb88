package o

import id.melsano.model.response.MarketplaceLoanResponse

/**
 * The filter map is held by reference, so changes made before invoke reach the request.
 */
class AvailableMarketplaceLambda(
    private val scope: ApiRequestScope,
    private val filter: HashMap<String, Any>
) : suspend () -> Resource<ResponseWrapper<MarketplaceLoanResponse>> {
    override suspend operator fun invoke(): Resource<ResponseWrapper<MarketplaceLoanResponse>> {
        return scope.execute(GetAvailableMarketplaceCall(scope, filter))
    }
}
