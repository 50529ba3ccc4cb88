/*
 * Loads top-up screen data into LiveData: fetchBalance publishes the user's balance, while
 * getVANumber and reloadVANumber run the same VA-number call into separate LiveData, and every
 * failure goes to errorLiveData. Results are written through value, so these suspend functions
 * must resume on the main thread.
 */
package id.melsano.ui.topup

import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.TopUpResponse
import id.melsano.core.base.BaseViewModel
import o.LenderRepository
import o.VaNumberCall
import id.melsano.data.remote.RemoteDataSource
import id.melsano.data.remote.GetBalanceUserLambda
import o.ApiRequestScope

class TopUpViewModel(val repository: LenderRepository, val scope: ApiRequestScope) : BaseViewModel() {

    /** The lender's cash in hand, which the top-up screens show and hand on. */
    val cashInHand = MutableLiveData<Long>()


    val vaNumberLiveData = MutableLiveData<TopUpResponse>()

    /**
     * Kept apart from vaNumberLiveData so observers can tell a reload result from the first load.
     */
    val reloadVaNumberLiveData = MutableLiveData<TopUpResponse>()

    /**
     * A missing balance is published as 0L, so a successful fetch never hands observers null.
     */
    suspend fun fetchBalance() = GetBalanceUserLambda(scope)().handleResult(
        { cashInHand.value = it.balance ?: 0L },
        { errorLiveData.value = it }
    )

    suspend fun getVANumber() = run {
        VaNumberCall(RemoteDataSource(repository.api))().handleResult(
            {
                vaNumberLiveData.value = it
            },
            {
                errorLiveData.value = it
            }
        )
    }


    suspend fun reloadVANumber() = run {
        VaNumberCall(RemoteDataSource(repository.api))().handleResult(
            {
                reloadVaNumberLiveData.value = it
            },
            {
                errorLiveData.value = it
            }
        )
    }

}
