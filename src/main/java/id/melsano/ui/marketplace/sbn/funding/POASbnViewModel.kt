package id.melsano.ui.marketplace.sbn.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.FundingSbnRequest
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.FundingSbnResponse
import kotlinx.coroutines.launch

/**
 * The bond order's power of attorney (written from POASbnActivity and its request blocks): the
 * document's address for the series and amount, and the order itself.
 */
class POASbnViewModel(val repository: Repository) : BaseViewModel() {
    class Repository(val api: ApiService)

    val poaUrl = MutableLiveData<String?>()
    val isUrlNull = MutableLiveData<Boolean>()
    val orderResult = MutableLiveData<FundingSbnResponse>()
    val poaDetail: LiveData<String?> get() = poaUrl
    val poaSubmitResult: LiveData<FundingSbnResponse> get() = orderResult

    fun getPOADetails(request: FundingSbnRequest) {
        viewModelScope.launch { getPoaSbnBlock(request) }
    }

    fun submitPoaRequest(request: FundingSbnRequest) {
        isLoading.value = true
        viewModelScope.launch { orderSbnBlock(request) }
    }
}
