/*
 * Serves the fund holdings to a paged list: the initial loader fetches page 1, and the after
 * loader fetches the key it is given and passes on the next key.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.model.response.PortofolioReksadana
import kotlinx.coroutines.launch

/**
 * The lender's fund holdings, page by page from 1 (the fragment builds reksadanaList over
 * dataSourceFactory); isEmpty tells whether the first page came back empty.
 */
class ReksaDanaViewModel(private val api: ApiService) : BaseViewModel() {
    val isEmpty = MutableLiveData<Boolean>()
    lateinit var reksadanaList: LiveData<PagedList<PortofolioReksadana>>

    /**
     * The first lambda handles the initial load, and the second handles each later page.
     */
    val dataSourceFactory = GeneralDataSourceFactory<PortofolioReksadana>(
        { _, callback ->
            loading.postValue(true)
            viewModelScope.launch {
                handleResult(api.getPortofolioReksadana(1), {
                    isEmpty.value = it.data.isEmpty()
                    // Page 1 gives no previous key and 2 as the next key, and a failed call never
                    // calls back.
                    callback.onResult(it.data, null, 2)
                }, { error.value = it })
            }
        },
        { params, callback ->
            viewModelScope.launch {
                // Fetches the page whose number is the key and passes on key + 1. For example, key
                // 3 loads page 3 and hands on 4.
                handleResult(api.getPortofolioReksadana(params.key), { callback.onResult(it.data, params.key + 1) }, { error.value = it })
            }
        }
    )
}
