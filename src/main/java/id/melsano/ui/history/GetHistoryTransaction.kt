package id.melsano.ui.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import o.BaseViewModel2
import common.HistoryTransactionViewModel

suspend fun HistoryTransactionViewModel.getHistoryTransaction(
    dateFrom: String,
    dateTo: String,
    source: String,
    page: Int,
    rdlSources: Int?
) {
    // All arguments go to the repository unchanged, including a null rdlSources; the fetch
    // completes on Dispatchers.IO before handleResult runs.
    BaseViewModel2.handleResult(
        this, withContext(Dispatchers.IO) {
            repository.apiRequestScope.getHistoryTransaction(
                dateFrom,
                dateTo,
                source,
                page,
                rdlSources
            )
        }, {
            historyData.i(it)

            // a missing total counts as not empty
            isEmptyData.i(it.totalData == 0)
        }, {
            errorLiveData.i(it)
        }
    )
}
