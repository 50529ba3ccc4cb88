/*
 * Holds one fund's detail in detail. loadDetail runs getDetailReksadana for the id in
 * viewModelScope, which cancels the request when the view model is cleared.
 */
package id.melsano.ui.marketplace.reksadana.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.DetailReksadanaResponse
import kotlinx.coroutines.launch

/** One fund's detail for o.ReksadanaDetailActivity (written from getDetailReksadana and its callbacks). */
class DetailReksadanaViewModel(val repository: Repository) : BaseViewModel() {
    /**
     * Only wraps the ApiService that the detail request uses.
     */
    class Repository(val service: ApiService)

    val detail = MutableLiveData<DetailReksadanaResponse>()

    fun loadDetail(id: String) {
        viewModelScope.launch { getDetailReksadana(id) }
    }
}
