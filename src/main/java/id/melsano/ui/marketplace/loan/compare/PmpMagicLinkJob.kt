/*
 * Fetches the magic link through the view model's API scope and passes the result to handleResult
 * with the link and error handlers.
 */
package id.melsano.ui.marketplace.loan.compare

import core.LoanDetailCompareViewModel

internal class PmpMagicLinkJob(
    private val viewModel: LoanDetailCompareViewModel,
) {
    suspend fun run() {
        // The loading flag is set before the call, and the fetch stays on the caller's dispatcher.
        viewModel.isLoading.value = true
        val result = viewModel.requestHolder.apiScope.fetchPmpMagicLink()
        viewModel.handleResult(
            result,
            PmpMagicLinkHandler(viewModel),
            PmpMagicLinkErrorHandler(viewModel),
        )
    }
}
