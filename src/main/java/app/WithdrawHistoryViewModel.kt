/*
 * Exposes withdrawal history as paged LiveData, fetching pages from the repository service through
 * a data source factory that has an initial-load callback and a later-load callback. Both
 * callbacks launch in viewModelScope, so pending requests end when the view model is cleared. Each
 * result goes through handleResult, either to the paging callback or to errorLiveData.
 */
package app

import o.BaseViewModel2
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.HistoryWithdrawModel
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class WithdrawHistoryViewModel(
    private val newHopeRepository: Repository,
) : BaseViewModel2() {
    /**
     * Built once at construction, with a page size and prefetch distance of 10 from
     * configPagedList.
     */
    val historyWithdrawList: LiveData<PagedList<HistoryWithdrawModel>> =
        LivePagedListBuilder(
            GeneralDataSourceFactory<Int, HistoryWithdrawModel>(
                // First load fetches page 1 and hands out 2 as the next page key
                { _, callback ->
                    viewModelScope.launch {
                        // isEmpty is set only here, so it reflects whether the first page is
                        // empty.
                        handleResult(
                            newHopeRepository.service.getHistoryWithdraw(1),
                            { response ->
                                isEmpty.i(response.pagingData.isEmpty())
                                callback.write(response.pagingData, 2)
                            },
                            {
                                errorLiveData.i(it)
                            }
                        )
                    }
                },
                // Later loads fetch the requested page and hand out the following one
                { params, callback ->
                    viewModelScope.launch {
                        handleResult(
                            newHopeRepository.service.getHistoryWithdraw(params.key),
                            { response ->
                                callback.onResult(response.pagingData, params.key + 1)
                            },
                            {
                                // On failure, only errorLiveData is updated; the callback is never
                                // called, so no page is delivered.
                                errorLiveData.i(it)
                            }
                        )
                    }
                }
            ),
            configPagedList(10, 10)
        ).build()
}
