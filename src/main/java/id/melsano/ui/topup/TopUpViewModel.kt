package id.melsano.ui.topup

import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.TopUpResponse
import id.melsano.core.base.BaseViewModel
import o.LenderRepository

class TopUpViewModel(val repository: LenderRepository) : BaseViewModel() {


    val vaNumberLiveData = MutableLiveData<TopUpResponse>()

    /**
     * Same fetch as vaNumberLiveData, kept separate so observers can tell a reload from the first
     * load.
     */
    val reloadVaNumberLiveData = MutableLiveData<TopUpResponse>()

    suspend fun getVANumber() = run {
        repository.api.getVANumber().handleResult(
            {
                vaNumberLiveData.value = it
            },
            {
                errorLiveData.value = it
            }
        )
    }


    suspend fun reloadVANumber() = run {
        repository.api.getVANumber().handleResult(
            {
                reloadVaNumberLiveData.value = it
            },
            {
                // Both fetches report failures through the shared errorLiveData.
                errorLiveData.value = it
            }
        )
    }

}
