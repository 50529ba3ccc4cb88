/*
 * Requests the inquiry balance through getInquiryBalanceRdl and hands the response to handleResult
 * with the balance and error handlers.
 */
package id.melsano.ui.marketplace.loan.funding

import shared.FundingViewModel

suspend fun FundingViewModel.loadInquiryBalanceRdl() {
  val balance = repository.api.getInquiryBalanceRdl()
  handleResult(balance, InquiryBalanceHandler(this), InquiryBalanceErrorHandler(this))
}
