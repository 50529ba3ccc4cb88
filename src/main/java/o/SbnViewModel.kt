/*
 * Serves the bond orders to a paged list: page 1 on the initial load, then each key it is given,
 * passing on key + 1. Each call builds its own RemoteDataSource over the shared ApiService, and a
 * failure reports only its message.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.data.remote.RemoteDataSource
import id.melsano.model.response.PortofolioSbn
import kotlinx.coroutines.launch

/**
 * The lender's bond orders, page by page from 1 (the fragment builds sbnList over
 * dataSourceFactory); isEmptyData tells whether the first page came back empty.
 */
class SbnViewModel(private val api: ApiService) : BaseViewModel() {
    val isEmptyData = MutableLiveData<Boolean>()
    lateinit var sbnList: LiveData<PagedList<PortofolioSbn>>

    /**
     * The first lambda loads page 1, and the second loads each later page.
     */
    val dataSourceFactory = GeneralDataSourceFactory<PortofolioSbn>(
        { _, callback ->
            loading.postValue(true)
            viewModelScope.launch {
                handleResult(RemoteDataSource(api).portofolioSbnCall(1), {
                    // Null data counts as empty here, and orEmpty passes an empty list in its
                    // place, with 2 as the next key.
                    isEmptyData.value = it.data.isNullOrEmpty()
                    callback.onResult(it.data.orEmpty(), null, 2)
                }, { message.value = it.message })
            }
        },
        { params, callback ->
            viewModelScope.launch {
                // For example, key 4 loads page 4 and passes on 5. A failed call posts its message
                // and never calls back.
                handleResult(RemoteDataSource(api).portofolioSbnCall(params.key), { callback.onResult(it.data.orEmpty(), params.key + 1) }, { message.value = it.message })
            }
        }
    )
}
