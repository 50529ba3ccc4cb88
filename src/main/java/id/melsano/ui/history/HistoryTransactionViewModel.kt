/*
 * Every request except fetchTransaction sets loading, then launches in viewModelScope and passes
 * the result to handleResult, which runs the success or failure lambda given. The private
 * transactions list collects the loaded pages, and observers receive a copy of it. Funding sources
 * are filled once, from whichever answer arrives first.
 */
package id.melsano.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ReportRequest
import o.ApiRequestScope
import o.HistoryTransactionLauncher
import o.DetailHistoryTransactionLambda
import o.ReportRequestLambda
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.DetailTransactionHistory
import id.melsano.model.response.HistoryTransactionData
import o.FilterItem
import kotlinx.coroutines.launch

/**
 * The history tab's transactions, a page at a time (page 1 starts the list again, later pages are
 * added to it), the funding sources to filter by, the report download, and one transaction's detail.
 */
class HistoryTransactionViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val historyTransactions = MutableLiveData<List<HistoryTransactionData>>()
    val totalPage = MutableLiveData<Int>()
    val fundingSources = MutableLiveData<List<FilterItem>>()
    val downloadReport = MutableLiveData<String>()
    val downloadAvailable = MutableLiveData<Boolean>()
    val dateMonthVisible = MutableLiveData<Boolean>()
    val dateRangeVisible = MutableLiveData<Boolean>()
    val dateFilterVisible = MutableLiveData<Boolean>()
    val selectedFilter = MutableLiveData<String>()
    val detail = MutableLiveData<DetailTransactionHistory>()
    /**
     * Grows across pages and is cleared only when page 1 arrives.
     */
    private val transactions = ArrayList<HistoryTransactionData>()

    fun getHistoryTransaction(dateFrom: String, dateTo: String, source: String, page: Int, rdlSources: Int?) {
        loading.value = true
        viewModelScope.launch {
            handleResult(HistoryTransactionLauncher(scope, dateFrom, dateTo, source, page, rdlSources)(), {
                // Any page other than 1 is appended, so pages 1, 2, 2 would list page 2 twice.
                if (page == 1) transactions.clear()
                transactions.addAll(it.data)
                // A new ArrayList is published so observers never hold the buffer that later pages
                // change.
                historyTransactions.value = ArrayList(transactions)
                totalPage.value = it.totalPage
                // Download is offered only when at least one transaction has been loaded.
                downloadAvailable.value = transactions.isNotEmpty()
                // The sources come with the first answer only; the screen adds them after "all".
                if (fundingSources.value == null) {
                    // The Cash-in-Hand entry comes first and only when such transactions exist,
                    // e.g. two RDLs plus CIH give three unselected items.
                    val cih = if (it.additionalData.isCIHTrxExists) listOf(FilterItem("Cash-in-Hand", false)) else emptyList()
                    fundingSources.value = cih + it.additionalData.activeRdlFilter.map { rdl -> FilterItem(rdl.rdlName, false) }
                }
            }, { error.value = it })
        }
    }

    fun downloadTransactionHistoryReport(request: ReportRequest) {
        loading.value = true
        viewModelScope.launch {
            // A failure writes its message to downloadReport instead of error.
            handleResult(ReportRequestLambda(scope, request)(), { downloadReport.value = it.toString() }, {
                downloadReport.value = it.message
            })
        }
    }

    /**
     * As a suspend function it runs in the caller's coroutine and does not set loading.
     */
    suspend fun fetchTransaction(type: String, loanId: Int) {
        handleResult(DetailHistoryTransactionLambda(scope, type, loanId)(), { detail.value = it }, { error.value = it })
    }
}
