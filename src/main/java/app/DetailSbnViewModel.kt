package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.DetailPortofolioSbnResponse
import id.melsano.ui.portofolio.sbn.getDetailSbnBody
import kotlinx.coroutines.launch
import o.ErrorResponse

/**
 * One bond order's detail (getDetailSbn loads it into detailSbn; isRedemptionEmpty tells whether
 * it has no redemption yet; a failed load goes to detailError); stateLiveData is the loaded detail
 * the payment screen shows.
 */
class DetailSbnViewModel(val repository: Repository) : BaseViewModel() {
    class Repository(val api: ApiService)

    val detailSbn = MutableLiveData<DetailPortofolioSbnResponse>()
    val isRedemptionEmpty = MutableLiveData<Boolean?>()
    val detailError = MutableLiveData<ErrorResponse>()
    val stateLiveData: MutableLiveData<DetailPortofolioSbnResponse> get() = detailSbn

    fun getDetailSbn(id: Int) {
        isLoading.value = true
        viewModelScope.launch { getDetailSbnBody(id) }
    }
}
