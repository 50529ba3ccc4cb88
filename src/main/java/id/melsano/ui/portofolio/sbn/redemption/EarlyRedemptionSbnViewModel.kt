package id.melsano.ui.portofolio.sbn.redemption

import androidx.lifecycle.viewModelScope
import app.network.RedemptionSbnRequest
import androidx.lifecycle.MutableLiveData
import app.payment.BankInfoModel
import id.melsano.api.ApiService
import id.melsano.api.NewHopeApiService
import kotlinx.coroutines.launch
import o.BaseViewModel2

class EarlyRedemptionSbnViewModel(val repository: Repository) : BaseViewModel2() {
    /** The redemption request (api) and the lender's bank account (newHope). */
    class Repository(val api: ApiService, val newHope: NewHopeApiService)

    val bankList = MutableLiveData<BankInfoModel>()
    val redemptionStatus = MutableLiveData<Boolean>()

    fun getListBank() {
        viewModelScope.launch {
            loading.value = true

            //get data API
            val _response = repository.newHope.getBankInfo()

            _response.handleResponse({ t ->
                bankList.value = t
            }, {
                errorResponse.value = it
            })

        }
    }

    fun redemptionSbn(redemptionSbnRequest: RedemptionSbnRequest) {
        viewModelScope.launch {
            loading.value = true

            //get data API
            val _response = repository.api.redemptionSbn(redemptionSbnRequest)
            // Success sets the status true; only an answer with status 200 or 201 counts as success.
            _response.handleResponse({ redemptionStatus.value = true }, {
                errorResponse.value = it
            })
        }
    }
}
