/*
 * Sends one bulk loan simulation request through the view model's API scope on the IO dispatcher,
 * then passes the result to the view model's handleResult with a handler that publishes the
 * simulations and one that publishes the error.
 */
package id.melsano.ui.marketplace.loan.compare

import o.BulkSimulationRequest
import core.LoanDetailCompareViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BulkCalculateSimulationJob(
    private val viewModel: LoanDetailCompareViewModel,
    private val request: BulkSimulationRequest,
) {
    suspend fun run() {
        val scope = viewModel.requestHolder.apiScope
        // Only the network call moves to IO; handleResult runs back on the caller's context once
        // withContext returns.
        val result = withContext(Dispatchers.IO) { scope.calculateBulkSimulation(request) }
        viewModel.handleResult(
            result,
            BulkSimulationHandler(viewModel),
            BulkSimulationErrorHandler(viewModel),
        )
    }
}
