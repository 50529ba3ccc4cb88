package id.melsano.ui.calculator

import o.CalculateSimulationLoader
import common.SafeApiCall
import o.SimulationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the loading flag before the request starts, so it is already raised while the simulation
 * runs off the main thread.
 */
suspend fun SimulationViewModel.calculate(paymentType : Int, investmentAmount : Long, loanRate : Int, loanTenor : Int) {
    isLoading.value = true
    // the simulation request runs off the main thread, its outcome wrapped into a result
    val result = withContext(Dispatchers.IO,
            SafeApiCall(CalculateSimulationLoader(repository.api, paymentType, investmentAmount, loanRate, loanTenor, null), null))
    // Runs back on the caller's context after the IO block returns.
    handleResult(result,
            onSuccess = {calculateResult.value = it},
            onError = {errorData.value = it}
    )

}
