/*
 * Builds a FundingRequest from the arguments in constructor order, with bankId possibly null. It
 * sends the request for validation on Dispatchers.IO, then routes the response to the validation
 * success and error handlers.
 */
package id.melsano.ui.marketplace.loan.funding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.FundingRequest
import shared.FundingViewModel

suspend fun FundingViewModel.loadValidateFunding(
    loadId: Int,
    investAmount: Long,
    loanType: String,
    source: Int,
    bankId: Int?
) {
  val request = FundingRequest(loadId, investAmount, loanType, source, bankId)
  val response = withContext(Dispatchers.IO) {
    repository.api.validateFunding(request)
  }
  handleResult(response, ValidateFundingHandler(this), ValidateFundingResultHandler(this))
}
