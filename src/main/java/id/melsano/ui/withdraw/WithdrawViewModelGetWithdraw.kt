package id.melsano.ui.withdraw

import app.WithdrawViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WithdrawViewModel.getWithdraw(withdrawalAmount: Long) =
    handleResult(
        withContext(Dispatchers.IO) {
            // This runs on Dispatchers.IO before handleResult is called, so handleResult only
            // receives the finished result.
            repository.api.getTransactionWithdraw(withdrawalAmount)
        },
        { response ->
            withdrawLiveData.postValue(response)
        },
        { error ->
            errorLiveData.postValue(error)
        }
    )
