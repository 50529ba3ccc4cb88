/*
 * Runs the withdraw coroutine for one amount on the IO dispatcher, then posts the response to
 * withdrawLiveData or the failure to errorLiveData.
 */
package id.melsano.ui.withdraw

import id.melsano.data.remote.RemoteDataSource
import o.TransactionWithdrawCoroutine
import app.WithdrawViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WithdrawViewModel.getWithdraw(withdrawalAmount: Long) =
    handleResult(
        withContext(Dispatchers.IO) {
            // Each call wraps repository.api in a new RemoteDataSource, and the trailing ()
            // invokes what the constructor returns.
            TransactionWithdrawCoroutine(RemoteDataSource(repository.api), withdrawalAmount)()
        },
        { response ->
            withdrawLiveData.postValue(response)
        },
        { error ->
            errorLiveData.postValue(error)
        }
    )
