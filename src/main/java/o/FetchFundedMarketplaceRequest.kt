package o

import common.BaseResponse

import id.melsano.model.response.MarketplaceLoanResponse
import retrofit2.Response

/**
 * The get funded marketplace Request
 */

internal class FetchFundedMarketplaceRequest(private val scope: ApiRequestScope, private val page: Int) {

    /**
     * Executes the request
     */
    suspend operator fun invoke(): Response<BaseResponse<MarketplaceLoanResponse>> = scope.api!!.getFundedMarketplace(page)
}
