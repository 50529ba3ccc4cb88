package id.melsano.ui.completingdata.bank

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Shows loading, fetches the banks and hands the result to the list or error callback.
fun BankViewModel.getListBank() {
    // Runs in viewModelScope, so clearing the view model cancels the bank request.
    viewModelScope.launch {
        loading.postValue(true)
        handleResult(
            apiService.getListBank(),
            BankListCallback(this@getListBank),
            BankErrorCallback(this@getListBank)
        )
    }
}
