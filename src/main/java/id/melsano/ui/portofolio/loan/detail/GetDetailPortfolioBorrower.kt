package id.melsano.ui.portofolio.loan.detail

import o.DetailBorrowerViewModel

suspend fun DetailBorrowerViewModel.getDetailPortfolioBorrower(type: String, loanId: Int){
    // LiveData.setValue throws off the main thread, so this must be called on it.
    isLoading.value = true
    val response = portfolioLoanService.getDetailPortfolioBorrower(type, loanId)
    // Dispatches the response to the success or error callback
    handleResponse(
        response,
        GetDetailPortfolioBorrowerSuccess(this),
        GetDetailPortfolioBorrowerError(this)
    )
}
