/*
 * Loads the lender's portfolio statement and downloads the report, each in viewModelScope. Results
 * go to the LiveData fields, and failures go to error or downloadFailureLiveData.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.StatementResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The portfolio tab's loan page: the lender's statement (its summary) and the report download. */
class PortofolioLoanViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val summaryLiveData = MutableLiveData<StatementResponse>()
    val downloadSuccessLiveData = MutableLiveData<Boolean>()
    val downloadFailureLiveData = MutableLiveData<ErrorResponse>()

    fun loadSummary() {
        isLoading.value = true
        viewModelScope.launch {
            handleResult(scope.loadPortfolioStatement(), { summaryLiveData.value = it }, { error.value = it })
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun downloadReport(request: PortfolioReportRequest) {
        isLoading.value = true
        viewModelScope.launch {
            // The download runs on the IO dispatcher. handleResult then runs back on
            // viewModelScope's main dispatcher, where setting LiveData values is allowed.
            val result = withContext(Dispatchers.IO) { PortfolioReportDownload(scope, request).invoke() }
            // A successful download only publishes true, and its payload is dropped.
            handleResult(result as ApiResult<ApiResponse<Any?>>, { downloadSuccessLiveData.value = true }, { downloadFailureLiveData.value = it })
        }
    }
}
