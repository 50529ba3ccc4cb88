/*
 * Sets showLoading, fetches a loan's repayment scheme by type and id, and hands the response with
 * two callbacks to handleResponse.
 */
package id.melsano.ui.portofolio.loan.detail

suspend fun PaymentSchemePortfolioViewModel.getDetailPortfolioRepaymentScheme(type: String, loanId: Int) {
  showLoading.value = true
  val response = service.getDetailPortfolioRepaymentScheme(type, loanId)
  handleResponse(
      response,
      {
        detail.value = it
        loading.value = false
      },
      {
        loading.value = false
      }
  )
}
