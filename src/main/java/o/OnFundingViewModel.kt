/*
 * Builds a LiveData paged list of OnFundingProgress items from repository.api.fetch through two
 * callbacks. The initial load fetches page 1 and also updates loadingEvent and emptyLiveData. The
 * later-page load fetches by key. Both loads send failures to errorLiveData.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.OnFundingProgress
import kotlinx.coroutines.launch

class OnFundingViewModel(private val repository: OnFundingRepository) : BaseViewModel() {

    val loadingEvent = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()

    private val dataSource = GeneralDataSourceFactory<OnFundingProgress>(
        { _, callback ->
            viewModelScope.launch {
                loadingEvent.value = true
                // loadingEvent goes false as soon as fetch returns, before success or failure is
                // known.
                repository.api.fetch(1).also { loadingEvent.value = false }.handleResult({
                    emptyLiveData.value = it.data.orEmpty().isEmpty()
                    // A null previous key and a next key of 2 mean pages load only forward, with
                    // the next request asking for page 2.
                    callback.onResult(it.data.orEmpty(), null, 2)
                }, {
                    errorLiveData.value = it
                })
            }
        },
        { params, callback ->
            viewModelScope.launch {
                repository.api.fetch(params.key).handleResult({
                    // Each page returns key plus one as the next key, so page 3 follows page 2.
                    callback.onResult(it.data.orEmpty(), params.key + 1)
                }, {
                    errorLiveData.value = it
                })
            }
        }
    )

    val onFundingPagedList = LivePagedListBuilder<Int, OnFundingProgress>(
        dataSource, configPagedList(10, 10)
    ).build()
}
