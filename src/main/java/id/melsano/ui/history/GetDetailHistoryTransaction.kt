package id.melsano.ui.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BaseViewModel2
import common.HistoryTransactionViewModel

suspend fun HistoryTransactionViewModel.getDetailHistoryTransaction(
    type: String,
    loanId: Int
) {
    // withContext suspends until the fetch on Dispatchers.IO returns, so handleResult always
    // receives a finished result.
    BaseViewModel2.handleResult(
        this, withContext(Dispatchers.IO) {
            repository.apiRequestScope.getDetailHistoryTransaction(type, loanId)
        }, {
            detailSuccess.i(it)
        }, {
            errorLiveData.i(it)
        }
    )
}
