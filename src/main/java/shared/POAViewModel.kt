/*
 * Each request launches in viewModelScope and passes its ApiResult to handleResult with a success
 * branch and a failure branch; each failure branch sets errorMessage. requestPoa fills the page
 * address and the loan number, while the two funding requests set loading first and then post to
 * FundingSuccessLambda or fundingRdlResult.
 */
package shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.FundingRequest
import common.ApiResponse
import common.ApiResult
import common.RdlResponse
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.FundingResponse
import id.melsano.ui.poa.FundingSuccessLambda
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.FundingCihLambda
import o.FundingRdlSuspend
import o.safeApiCall

/**
 * The power of attorney before funding (written from POAActivity): its page and loan number from
 * the lender server, then the funding itself, from cash in hand or from the RDL.
 */
class POAViewModel(private val api: ApiService, private val requestScope: ApiRequestScope) : BaseViewModel() {
    /**
     * poaContent gets the page address and poaMessage the loan number, both from the same getPOA
     * response.
     */
    val poaContent = MutableLiveData<String>()
    val poaMessage = MutableLiveData<String>()
    val fundingResult = MutableLiveData<FundingResponse>()
    val fundingRdlResult = MutableLiveData<RdlResponse>()
    val errorMessage = MutableLiveData<String>()

    fun requestPoa(request: FundingRequest) {
        viewModelScope.launch {
            // getPOA is sent the request's id, type and investment amount, in that order.
            handleResult(safeApiCall { api.getPOA(request.id, request.type, request.investAmount) }, {
                poaContent.value = it.url
                poaMessage.value = it.loanNumber
            }, { errorMessage.value = it.message })
        }
    }

    fun requestFunding(request: FundingRequest) {
        // Set before the coroutine starts, so the loading state shows while the call is in flight.
        loading.value = true
        viewModelScope.launch {
            handleResult(FundingCihLambda(requestScope, request)(), FundingSuccessLambda(this@POAViewModel), { errorMessage.value = it.message })
        }
    }

    /**
     * The suppression covers the cast below, which the compiler can't verify because generic types
     * are erased.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestFundingRdl(request: FundingRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = FundingRdlSuspend(requestScope, request)() as ApiResult<ApiResponse<RdlResponse>>
            handleResult(result, { fundingRdlResult.value = it }, { errorMessage.value = it.message })
        }
    }
}
