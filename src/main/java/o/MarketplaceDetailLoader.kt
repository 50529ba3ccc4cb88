package o

import common.ApiResult

import id.melsano.model.response.MarketplaceDetailResponse

/** Call class for retrieving the marketplace detail. */
class MarketplaceDetailLoader(private val crossfade: LoanDetailCrossfade, private val detailId: String) {
  /** Perform the real network call to retrieve the marketplace detail. */
  suspend operator fun invoke(): ApiResult<DataState<MarketplaceDetailResponse>> = crossfade.runCall { crossfade.service.getMarketplaceDetail(detailId) }
}
