/*
 * Sets loading, fetches a loan's detail by type and id, then gives the response to handleResponse
 * with both the success and error handlers.
 */
package id.melsano.ui.portofolio.loan.detail

import o.InfoLoanViewModel

suspend fun InfoLoanViewModel.loadDetailPortfolioLoan(type: String, loanId: Int) {
    loading.i(true)
    val response = service.getDetailPortfolioLoan(type, loanId)
    handleResponse(response, LoanDetailLoadedHandler(this), ErrorHandler(this))
}
