package o

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.c0
import id.melsano.model.response.TopUpResponse
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TopUpViewModel(
    val lenderRepository: LenderRepository,
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    val topUpResult = c0<TopUpResponse>()
    val initialIndex = c0<TopUpResponse>()
    /**
     * Receives the cash-in-hand balance from fetchCashInHand, converted to Long.
     */
    val BindingHolder = c0<Long>()

    /**
     * Fetch cash in hand balance
     */
    fun fetchCashInHand() {
        isLoading.i(true)
        superDispatchKeyEvent.asInterface(this).launch {
            val result = newHopeRepository.api.getStatement()
            handleResult(
                result,
                { statementResponse ->
                    statementResponse.cashInHand?.let { balance ->
                        BindingHolder.i(balance.toLong())
                    }
                },
                { apiError ->
                    errorEvent.i(apiError)
                }
            )
        }
    }
}
