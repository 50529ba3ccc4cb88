package id.melsano.ui.portofolio.sbn.redemption

import androidx.lifecycle.viewModelScope
import app.network.RedemptionSbnRequest
import kotlinx.coroutines.launch
import o.BaseViewModel2

class EarlyRedemptionSbnViewModel : BaseViewModel2() {
    fun getListBank() {
        viewModelScope.launch {
            loading.value = true

            //get data API
            val _response = repository.api.getBankList()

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
            // Success sets the status true without checking a code.
            _response.handleResponse({ redemptionStatus.value = true }, {
                errorResponse.value = it
            }, {
            }, {
                // Only a code of exactly 200 counts as a successful redemption here; any other
                // code reaching this handler sets the status false.
                redemptionStatus.value = it.code == 200
            })
        }
    }
}
