/*
 * Exposes overdue repayments as a paged LiveData list. A data source factory fetches pages by
 * number through the repository's use case, starting at page 1 and then asking for key plus one
 * after each page. The first load also reports on emptyLiveData whether that page came back empty.
 * Any failure goes to errorLiveData, and the callback is not called for that load.
 */
package app

import o.BaseViewModel2
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.LateRepaymentModel
import kotlinx.coroutines.launch

class LateRepaymentViewModel constructor(
  val newHopeRepository: OverDampedRepository,
) : BaseViewModel2() {
  val lateRepaymentList: LiveData<PagedList<LateRepaymentModel>>

  init {
    val factory = GeneralDataSourceFactory<Int, LateRepaymentModel>(
      { _, callback ->
          viewModelScope.launch {
              // The initial load always asks for page 1; the next key is 2
              val response = newHopeRepository.useCase.fetchLateRepayments(1)
              response.handleResult(
                  { response ->
                      emptyLiveData.i(response.pagingData.isEmpty())
                      // Key 2 becomes params.key for the first after-load below.
                      callback.onResult(response.pagingData, 2)
                  },
                  { error ->
                      errorLiveData.i(error)
                  },
              )
          }
      },
      { params, callback ->
          viewModelScope.launch {
              // params.key is the number handed over by the previous result, for example 2 after
              // the initial load and then 3.
              val response = newHopeRepository.useCase.fetchLateRepayments(params.key)
              response.handleResult(
                  { response ->
                      callback.onResult(response.pagingData, params.key + 1)
                  },
                  { error ->
                      errorLiveData.i(error)
                  },
              )
          }
      },
    )

    val pageConfig = configPagedList(10, 10)

    // Built once in init, so every observer shares this one list for the life of the ViewModel.
    lateRepaymentList = LivePagedListBuilder(factory, pageConfig).build()
  }
}
