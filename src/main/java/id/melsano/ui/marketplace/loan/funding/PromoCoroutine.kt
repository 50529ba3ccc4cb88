/*
 * Requests promos through FundingRepository.getPromoList with fixed arguments 0, 20 and 3, then
 * hands the result to the promo handlers.
 */
package id.melsano.ui.marketplace.loan.funding

import shared.FundingRepository
import shared.FundingViewModel

suspend fun FundingViewModel.loadPromo() {
  val promo = FundingRepository.getPromoList(0, 20, 3, repository, null)
  handleResult(promo, PromoHandler(this), PromoErrorHandler(this))
}
