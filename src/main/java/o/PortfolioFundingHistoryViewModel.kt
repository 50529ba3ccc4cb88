/*
 * Serves a paged list of funding history records for one funding key, and separately loads a
 * portfolio statement. loadFundingHistory stores the key and builds a new paged LiveData over one
 * shared data source factory. That factory's loaders call PortfolioLoanService in viewModelScope,
 * pass results to the paging callback and send failures to errorEvent. getFundingRecap posts the
 * statement into statementResponse. pagedList stays null until loadFundingHistory runs, so that
 * call must come before observing it.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.FundingHistoryRecap
import id.melsano.model.response.StatementResponse
import id.melsano.service.PortfolioLoanService
import kotlinx.coroutines.launch

class PortfolioFundingHistoryViewModel(private val portfolioLoanService: PortfolioLoanService) :
    BaseViewModel2() {

    var pagedList: LiveData<PagedList<FundingHistoryRecap>>? = null

    /**
     * Both loaders read this field each time they run, so the value at load time, not when the
     * factory was built, decides which history is fetched.
     */
    private var fundingKey = ""

    private var dataSourceFactory: GeneralDataSourceFactory<FundingHistoryRecap>

    val statementResponse: MutableLiveData<StatementResponse> =
        MutableLiveData<StatementResponse>()
    val isLoading = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val errorResponse: MutableLiveData<ErrorResponse> = MutableLiveData()

    init {
        dataSourceFactory = GeneralDataSourceFactory(
            loadInitial = { _, callback ->
                viewModelScope.launch {
                    handleResult(
                        portfolioLoanService.getFundingHistory(fundingKey = fundingKey),
                        {
                            // Emptiness is reported only from the first load, so a later empty
                            // page does not change the empty state.
                            emptyState(it.pagingData.isEmpty())
                            // The first request sends no page number and hands on 2 as the next
                            // key, so the following loadAfter asks for page 2 and passes 3 on.
                            callback.onResult(it.pagingData, 2)
                        },
                        {
                            errorEvent.i(it)
                        }
                    )
                }
            },
            loadAfter = { params, callback ->
                viewModelScope.launch {
                    handleResult(
                        portfolioLoanService.getFundingHistory(params.key, fundingKey),
                        {
                            callback.onResult(it.pagingData, params.key + 1)
                        },
                        {
                            errorEvent.i(it)
                        }
                    )
                }
            }
        )
    }

    private fun emptyState(it: Boolean) {
        emptyEvent.i(it)
    }

    fun loadFundingHistory(fundingKey: String) {
        this.fundingKey = fundingKey
        val config =
            configPagedList(limit = 10, prefetchDistance = 10)
        // Each call replaces pagedList with a new LiveData, so observers of the earlier one must
        // subscribe again to see the new key's data.
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun getFundingRecap() {
        loadingEvent.i(true)

        viewModelScope.launch {
            handleResult(
                portfolioLoanService.getPortfolioStatement(),
                {
                    statementResponse.i(it)
                },
                {
                    errorEvent.i(it)
                }
            )
        }
    }
}
