package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import app.DetailLateRepaymentHistoryViewModel

/**
 * Loads the repayment history for the given detail and posts either the response or the error.
 */
suspend fun DetailLateRepaymentHistoryViewModel.getDataRepayment(detailId: String) {
    // Uses postValue rather than setValue because this suspend function may run off the main
    // thread.
    loading.postValue(true)
    repository.api.fetchRepaymentHistory(detailId = detailId)
        .handleResponse(
            { repaymentHistory.postValue(it) },
            { errorLiveData.postValue(it) }
        )
}
