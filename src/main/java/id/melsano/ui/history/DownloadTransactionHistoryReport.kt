package id.melsano.ui.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BaseViewModel2
import common.HistoryTransactionViewModel
import o.ReportRequest

suspend fun HistoryTransactionViewModel.downloadTransactionHistoryReport(
    request: ReportRequest
) {
    // The repository call finishes on Dispatchers.IO before handleResponse runs; the first
    // lambda ignores its value.
    BaseViewModel2.handleResponse(
        this, withContext(Dispatchers.IO) {
            repository.apiRequestScope.downloadTransactionHistoryReport(request)
        }, {
            downloadSuccess.i(true)
        }, {
            reportSuccess.i(it)
        }
    )
}
