package id.melsano.ui.marketplace.reksadana.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.OrderReksadanaRequest
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.data.remote.GetBalanceUserLambda
import id.melsano.data.remote.RemoteDataSource
import o.ApiRequestScope
import o.OrderReksadanaCall
import o.getDetailReksadana
import id.melsano.model.response.DetailReksadanaResponse
import kotlinx.coroutines.launch

/**
 * The mutual-fund order's confirmation (written from ConfirmOrderReksadanaActivity): the fund's
 * documents, whether the lender has cash in hand, and the order itself (ordered once it went through).
 */
class ConfirmOrderReksadanaViewModel(private val api: ApiService, private val scope: ApiRequestScope) : BaseViewModel() {
    val product2 = MutableLiveData<DetailReksadanaResponse?>()
    val cash = MutableLiveData<Boolean?>()
    val dataFetch = MutableLiveData<Throwable?>()
    val ordered = MutableLiveData<Boolean>()

    fun fetchReksadanaDetail(id: String) {
        viewModelScope.launch { handleResult(RemoteDataSource(api).getDetailReksadana(id), { product2.value = it }, { dataFetch.value = Exception(it.message) }) }
    }

    /** Whether the lender's balance has any cash in hand. */
    fun checkBalance() {
        viewModelScope.launch { handleResult(GetBalanceUserLambda(scope)(), { cash.value = (it.balance ?: 0) > 0 }, { error.value = it }) }
    }

    fun postOrderReksadana(request: OrderReksadanaRequest) {
        isLoading.value = true
        viewModelScope.launch { handleResult(OrderReksadanaCall(RemoteDataSource(api), request)(), { ordered.value = true }, { error.value = it }) }
    }
}
