package o

import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.OnFundingProgress
import kotlinx.coroutines.launch

class HistoryFundingViewModel(val repository: HistoryFundingRepository) : BaseViewModel2() {

  init {
    // The first load always fetches page 1 and hands on 2 as the next page key.
    val loadInitial: (KeyedPageSource.InitialParams<Int>, KeyedPageSource.InitialCallback<Int, OnFundingProgress>) -> Unit = { _, callback ->
      viewModelScope.launch {
        repository.service.load(1)
            .asBinder({
              // Only the first page sets the empty flag, so a later empty page does not change it.
              emptyLiveData.value = it.data.isEmpty()
              callback.onResult(it.data, 2)
            },{
              // On failure the callback is not called; the error goes to errorLiveData instead.
              errorLiveData.value = it
            })
      }
    }
    val loadAfter: (KeyedPageSource.PageParams<Int>, KeyedPageSource.PageCallback<Int, OnFundingProgress>) -> Unit = { paging, onResult ->
      viewModelScope.launch {
        repository.service.load(paging.key)
            .asBinder({
              // Page keys run consecutively from 1, so loading key 2 passes on 3 as the next key.
              onResult.onResult(it.data, paging.key + 1)
            },{
              errorLiveData.value = it
            })
      }
    }
    val dataSource = GeneralDataSourceFactory(loadInitial, loadAfter)
    LivePagedListBuilder(dataSource, configPagedList(10, 10)).build()
  }

}
