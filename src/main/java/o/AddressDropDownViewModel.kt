/*
 * Pages area search results for an address drop-down, using the current searchQuery and ten items
 * per request. The data source factory calls the repository's getAreaByQuery for the first page
 * and for each later page. It sends an empty-result flag and any errors to the base view model's
 * LiveData. pagedList wraps that factory in LiveData for observers. A nested view model holds only
 * LiveData fields for document OCR state.
 */
package o

import app.payment.AddressForm
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.DocumentOcrResponse
import id.melsano.model.response.OssFileResponse
import kotlinx.coroutines.launch

class AddressDropDownViewModel constructor(val newHopeRepository: HopeRepository) :
    BaseViewModel2() {

    /**
     * Each load reads this value when it runs, so a change only affects loads that start
     * afterwards.
     */
    var searchQuery: String = ""

    // The initial load fetches page 1 and hands out 2 as the next key;
    // later loads fetch the requested page and hand out the one after it.
    val dataSourceFactory =
        GeneralDataSourceFactory<AddressForm>({ _, callback ->
            viewModelScope.launch {
                handleResult(newHopeRepository.service.getAreaByQuery(
                    searchQuery,
                    1,
                    10
                ), { response ->
                    emptyState.value = response.isEmpty()
                    // The null before-key means nothing is loaded ahead of page 1.
                    callback.onResult(response, null, 2)
                }, {
                    // The error branch never calls the callback, so that load produces no items.
                    errorLiveData.value = it
                })
            }
        }, { params, callback ->
            viewModelScope.launch {
                handleResult(newHopeRepository.service.getAreaByQuery(
                    searchQuery,
                    params.key,
                    10
                ), { response ->
                    callback.onResult(response, params.key.inc())
                }, {
                    errorLiveData.value = it
                })
            }
        })

    val pagedList: LiveData<PagedList<AddressForm>> = LivePagedListBuilder(
        dataSourceFactory,
        configPagedList(10, 10),
    ).build()

    /**
     * Nested, not inner, so it holds no reference to the enclosing AddressDropDownViewModel.
     */
    class DocumentOcrViewModel constructor(
        val newHopeRepository: HopeRepository,
        val preferenceManager: PreferenceManager,
    ) : BaseViewModel2() {

        val ossFileResponse = MutableLiveData<OssFileResponse>()
        val text = MutableLiveData<String>()
        val flag = MutableLiveData<Boolean>()
        val documentOcr = MutableLiveData<DocumentOcrResponse>()
        val label = MutableLiveData<String>()
        // This replaces the base class's isLoading with a field of this class.
        override val isLoading = MutableLiveData<Boolean>()
        val documentResult = MutableLiveData<DocumentOcrResponse>()
        val lastQuery = MutableLiveData<String>()
        val isSubmitted = MutableLiveData<Boolean>()
        val isError = MutableLiveData<Boolean>()

    }

}
