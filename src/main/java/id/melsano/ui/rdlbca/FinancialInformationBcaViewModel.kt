package id.melsano.ui.rdlbca

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.model.response.RdlBcaFinancialInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.BaseViewModel2
import core.IncomeLevel

class FinancialInformationBcaViewModel : BaseViewModel2() {
    val incomeLevels = MediatorLiveData<List<IncomeLevel>>()
    val isFinancialInformationSaved = MutableLiveData<Boolean>()

    fun getIncomeLevel() {
        viewModelScope.launch {
            isLoading.value = true
            // The call runs on the IO dispatcher, and the result comes back on the main thread,
            // where LiveData values can be set directly.
            val result =
                withContext(Dispatchers.IO) {
                    repository.requestApi.fetchIncomeLevel()
                }

            launchRequest(result, onSuccess = {
                incomeLevels.value = it
            }, onError = {
                errorEvent.value = it
            })
        }
    }

    fun setFinancialInformation(request: RdlBcaFinancialInformation) {
        viewModelScope.launch {
            isLoading.value = true

            val result =
                withContext(Dispatchers.IO) {
                    repository.requestApi.setRdlBcaFinancialInformation(request)
                }

            // On failure the flag is set to false, so observers see an outcome for every save
            // attempt.
            launchRequest(result, onSuccess = {
                isFinancialInformationSaved.value = true
            }, onError = {
                isFinancialInformationSaved.value = false
                errorEvent.value = it
            })
        }
    }
}
