/*
 * Calls i(true) on loadingLiveData, fetches the detail for detailId, and passes detailId on to the
 * success handler; nothing here resets the loading flag.
 */
package id.melsano.ui.marketplace.loan.funding

import shared.FundingViewModel

suspend fun FundingViewModel.loadMarketplaceDetail(detailId: String) {
  loadingLiveData.i(true)
  val detail = repository.api.getMarketplaceDetail(detailId)
  handleResult(detail, MarketplaceDetailHandler(this, detailId), MarketplaceDetailErrorHandler(this))
}
