/*
 * Success callback for the bulk simulation request that stores the list of calculated simulations
 * in the view model's bulkSimulationResult, replacing whatever value it held before.
 */
package id.melsano.ui.marketplace.loan.compare

import core.LoanDetailCompareViewModel
import id.melsano.model.response.CalculateSimulationResponse

internal class BulkSimulationHandler(
    private val viewModel: LoanDetailCompareViewModel,
) : (ArrayList<CalculateSimulationResponse>) -> Unit {
    override fun invoke(result: ArrayList<CalculateSimulationResponse>) {
        viewModel.bulkSimulationResult.value = result
    }
}
