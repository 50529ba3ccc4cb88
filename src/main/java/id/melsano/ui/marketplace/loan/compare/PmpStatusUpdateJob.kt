/*
 * Fetches the user profile through the view model's API scope and routes it to handleResult, where
 * PmpStatusHandler stores the status and registration flag and PmpStatusErrorHandler publishes
 * failures.
 */
package id.melsano.ui.marketplace.loan.compare

import core.LoanDetailCompareViewModel

internal class PmpStatusUpdateJob(
    private val viewModel: LoanDetailCompareViewModel,
) {
    suspend fun run() {
        val result = viewModel.requestHolder.apiScope.fetchProfile()
        viewModel.handleResult(
            result,
            PmpStatusHandler(viewModel),
            PmpStatusErrorHandler(viewModel),
        )
    }
}
