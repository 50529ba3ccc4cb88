/*
 * Builds a paged list of profit-repaid records, fetching each page with ProfitRepaidCall from page
 * 1 and moving the page key up by one per load. The initial load alone drives loadingEvent and
 * emptyState, while failures from any load go to errorEvent.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.ProfitRepaidModel
import id.melsano.model.response.ProfitRepaidResponse
import kotlinx.coroutines.launch

class ProfitViewModel(val newHopeRepository: ApiRequestScope) : BaseViewModel() {
    val loadingEvent = MutableLiveData<Boolean>()

    val pagedList: LiveData<PagedList<ProfitRepaidModel>>

    init {
        val dataSourceFactory = GeneralDataSourceFactory(
            { _: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, ProfitRepaidModel> ->
                viewModelScope.launch {
                    loadingEvent.value = true
                    // loadingEvent is cleared as soon as the call returns and before the response
                    // is handled, so it turns false on success and on error alike.
                    val request = ProfitRepaidCall(newHopeRepository, 1)().also { loadingEvent.value = false }
                    handleResponse(request, { it: ProfitRepaidResponse ->
                        this@ProfitViewModel.emptyState.value = it.data.isEmpty()
                        // A null previous key marks page 1 as the first page, and 2 is the key of
                        // the next page to fetch.
                        callback.onResult(it.data, null, 2)
                    }, { it: ErrorResponse ->
                        this@ProfitViewModel.errorEvent.value = it
                    })
                }
            },
            { params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, ProfitRepaidModel> ->
                viewModelScope.launch {
                    val request = ProfitRepaidCall(newHopeRepository, params.key)()
                    handleResponse(request, { it: ProfitRepaidResponse ->
                        callback.onResult(it.data, params.key + 1)
                    }, { it: ErrorResponse ->
                        this@ProfitViewModel.errorEvent.value = it
                    })
                }
            }
        )
        // The loads this list triggers run in viewModelScope, so they are cancelled when the
        // ViewModel is cleared.
        pagedList = LivePagedListBuilder(
            dataSourceFactory,
            configPagedList(10, 10)
        ).build()
    }
}
