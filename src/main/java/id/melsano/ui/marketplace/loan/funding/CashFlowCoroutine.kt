/*
 * Fetches the cash-flow statement and hands the response to handleResult with the statement
 * handler and the error handler.
 */
package id.melsano.ui.marketplace.loan.funding

import shared.FundingViewModel

suspend fun FundingViewModel.loadCashFlow() {
  val response = repository.api.getCashFlow()
  handleResult(response, CashFlowStatementHandler(this), CashFlowErrorHandler(this))
}
