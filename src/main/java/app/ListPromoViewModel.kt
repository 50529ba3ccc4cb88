/*
 * Serves promos from PromoRepository as a LiveData paged list, filtered by searchKeyword.
 * LivePagedListBuilder drives promoSourceFactory, whose loads each call getPromos inside
 * viewModelScope and pass the page to the paging callback; failures go to errorLiveData and the
 * callback is not called.
 */
package app

import o.BaseViewModel2
import o.ErrorResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.payment.PromoData
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import kotlinx.coroutines.launch

class ListPromoViewModel(val promoRepository: PromoRepository) : BaseViewModel2() {
    val initialIndex = MutableLiveData<PromoData>()
    val keywordState = MutableLiveData<String>()
    val isSearchResultEmpty = MutableLiveData<Boolean>()
    val isListEmpty = MutableLiveData<Boolean>()
    val promoApplied = MutableLiveData<PromoData>()
    val promoError = MutableLiveData<String>()
    val applyPromoFailure = MutableLiveData<ErrorResponse>()

    /**
     * Read when each load runs, not captured at construction.
     */
    var searchKeyword = ""

    val promoSourceFactory: GeneralDataSourceFactory<PromoData> = GeneralDataSourceFactory(
        loadInitial = { _, callback ->
            viewModelScope.launch {
                // The first page is requested with no page argument and reports 2 as the next key,
                // so the first loadAfter asks for page 2.
                handleResult(
                    promoRepository.getPromos(keyword = searchKeyword),
                    onSuccess = {
                        if (searchKeyword.isNotEmpty()) {
                            // Which flag is set depends on whether a keyword was in effect for
                            // this load.
                            isSearchResultEmpty.value = it.pagingData.isEmpty()
                        } else {
                            isListEmpty.value = it.pagingData.isEmpty()
                        }
                        callback.onResult(it.pagingData, null, 2)
                    },
                    onError = {
                        errorLiveData.value = it
                    }
                )
            }
        },
        loadAfter = { params, callback ->
            viewModelScope.launch {
                // Each page hands on its key plus one: page 2 leads to 3, then 4.
                handleResult(
                    promoRepository.getPromos(page = params.key, keyword = searchKeyword),
                    onSuccess = {
                        callback.onResult(it.pagingData, params.key + 1)
                    },
                    onError = {
                        errorLiveData.value = it
                    }
                )
            }
        }
    )

    val pagedList =
        LivePagedListBuilder(promoSourceFactory, configPagedList(10, 10)).build()
}
