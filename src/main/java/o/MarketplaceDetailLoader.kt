package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.MarketplaceDetailResponse

/** Call class for retrieving the marketplace detail. */
class MarketplaceDetailLoader(private val scope: ApiRequestScope, private val detailId: String?) {
  /** Perform the real network call to retrieve the marketplace detail. */
  suspend operator fun invoke(): ApiResult<ApiResponse<MarketplaceDetailResponse>> = scope.execute { scope.api!!.getMarketplaceDetail(detailId) }
}
