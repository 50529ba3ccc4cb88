/*
 * Extends LoanInfoViewModel with a loader that fetches repayment history for one loan detail in
 * viewModelScope and stores either the response or the error in the view model's observable
 * fields.
 */
package id.melsano.ui.marketplace.loan.loaninformation.repaymenthistory

import androidx.lifecycle.viewModelScope
import id.melsano.model.response.HistoryRepaymentResponse
import kotlinx.coroutines.launch
import o.ErrorResponse
import o.LoanInfoViewModel

fun LoanInfoViewModel.getDataRepayment(detailId: String) {
    viewModelScope.launch {
        // Loading is raised before the request so that observers can show progress while it runs.
        loading.value = true
        val repaymentHistory = newHopeRepository.api.getHistoryRepayment(detailId)
        // Dispatches the result to the success or error callback
        handleResult(repaymentHistory, { response: HistoryRepaymentResponse ->
            this@getDataRepayment.repaymentHistory.value = response
        }, { errorRes: ErrorResponse ->
            errorResponse.value = errorRes
        })
    }
}
