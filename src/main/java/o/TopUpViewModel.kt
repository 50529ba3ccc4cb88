/*
 * Fetches a statement through the second repository's API inside a coroutine and publishes its
 * cash-in-hand amount as a Long on BindingHolder, or the API error on errorEvent.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.TopUpResponse
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TopUpViewModel(
    val lenderRepository: LenderRepository,
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    val topUpResult = MutableLiveData<TopUpResponse>()
    val initialIndex = MutableLiveData<TopUpResponse>()
    /**
     * Receives the statement's cashInHand converted with toLong.
     */
    val BindingHolder = MutableLiveData<Long>()

    /**
     * Fetch cash in hand balance
     */
    fun fetchCashInHand() {
        isLoading.setValue(true)
        superDispatchKeyEvent.asInterface(this).launch {
            val result = newHopeRepository.api.getStatement()
            // The first lambda takes the statement and the second takes an API error; a null
            // cashInHand leaves BindingHolder unchanged.
            handleResult(
                result,
                { statementResponse ->
                    statementResponse.cashInHand?.let { balance ->
                        BindingHolder.setValue(balance.toLong())
                    }
                },
                { apiError ->
                    errorEvent.setValue(apiError)
                }
            )
        }
    }
}
