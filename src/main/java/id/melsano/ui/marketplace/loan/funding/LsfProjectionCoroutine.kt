/*
 * Fetches a projection for id, type and amount with the API call on Dispatchers.IO, then runs
 * handleResult in the caller's context; isFunding is never sent to the API and only steers the
 * success handler.
 */
package id.melsano.ui.marketplace.loan.funding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.FundingViewModel

suspend fun FundingViewModel.loadLsfProjection(
    id: Int,
    type: String,
    investmentAmount: Int,
    isFunding: Boolean
) {
  val projection = withContext(Dispatchers.IO) {
    repository.api.getLsfProjection(id, type, investmentAmount)
  }
  handleResult(projection, LsfProjectionHandler(isFunding, this), LsfProjectionErrorHandler(this))
}
