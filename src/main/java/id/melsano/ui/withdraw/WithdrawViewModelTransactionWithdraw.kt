/*
 * Sends a full WithdrawRequest through the transaction call on the IO dispatcher, then reports the
 * outcome to successLiveData as a Boolean, or posts a failure to errorLiveData.
 */
package id.melsano.ui.withdraw

import id.melsano.data.remote.RemoteDataSource
import o.TransactionWithdrawCall
import app.WithdrawViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.WithdrawRequest

/**
 * Any response other than exactly "Success" posts false instead of an error.
 */
internal suspend fun WithdrawViewModel.transactionWithdraw(withdrawRequest: WithdrawRequest) =
    handleResponse<Any>(
        withContext(Dispatchers.IO) {
            // This is built like the call in getWithdraw, but it takes a whole request rather than
            // an amount.
            TransactionWithdrawCall(RemoteDataSource(repository.api), withdrawRequest)()
        },
        { response ->
            // A completed withdrawal is reported with the text "Success"
            successLiveData.postValue(response == "Success")
        },
        { error ->
            errorLiveData.postValue(error)
        }
    )
