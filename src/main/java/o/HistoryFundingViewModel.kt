/*
 * Builds a paged list of funding progress entries, fetching each page through the repository's
 * service in the view model's coroutine scope. Two loader lambdas, one for the first page and one
 * for later pages, are wrapped in a data source factory that LivePagedListBuilder drives. Failures
 * go to errorLiveData.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.OnFundingProgress
import kotlinx.coroutines.launch

class HistoryFundingViewModel(val repository: HistoryFundingRepository) : BaseViewModel2() {
  /** Whether the first page came back empty. */
  val networkState = MutableLiveData<Boolean>()
  val pagedList: LiveData<PagedList<OnFundingProgress>>

  init {
    // The first load always fetches page 1 and hands on 2 as the next page key.
    val loadInitial: (PageKeyedDataSource.LoadInitialParams<Int>, PageKeyedDataSource.LoadInitialCallback<Int, OnFundingProgress>) -> Unit = { _, callback ->
      viewModelScope.launch {
        repository.service.load(1)
            .handleResult({
              // orEmpty turns a null data list into an empty one, so a null response counts as
              // empty here too.
              networkState.value = it.data.orEmpty().isEmpty()
              // A null previous key means the list never loads backwards.
              callback.onResult(it.data.orEmpty(), null, 2)
            },{
              errorLiveData.value = it
            })
      }
    }
    val loadAfter: (PageKeyedDataSource.LoadParams<Int>, PageKeyedDataSource.LoadCallback<Int, OnFundingProgress>) -> Unit = { paging, onResult ->
      viewModelScope.launch {
        repository.service.load(paging.key)
            .handleResult({
              // Each later page hands on its key plus one, so loading page 2 sets up page 3.
              onResult.onResult(it.data.orEmpty(), paging.key + 1)
            },{
              errorLiveData.value = it
            })
      }
    }
    val dataSource = GeneralDataSourceFactory(loadInitial, loadAfter)
    pagedList = LivePagedListBuilder(dataSource, configPagedList(10, 10)).build()
  }

}
