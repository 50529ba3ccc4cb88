package id.melsano.ui.portofolio.loan.detail

import o.DetailBorrowerViewModel

suspend fun DetailBorrowerViewModel.getDetailPortfolioPerformance(type: String, loanId: Int){
    // LiveData.setValue throws off the main thread, so this must be called on it.
    isLoading.value = true
    val response = portfolioLoanService.getDetailPortfolioPerformance(type, loanId)
    // Dispatches the response to the success or error callback
    handleResponse(
        response,
        GetDetailPortfolioPerformanceSuccess(this),
        GetDetailPortfolioPerformanceError(this)
    )
}
