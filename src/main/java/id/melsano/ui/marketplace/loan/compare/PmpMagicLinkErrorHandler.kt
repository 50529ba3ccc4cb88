/*
 * Error callback for the magic link request that publishes the error response through the view
 * model's error event.
 */
package id.melsano.ui.marketplace.loan.compare

import o.ErrorResponse
import core.LoanDetailCompareViewModel

internal class PmpMagicLinkErrorHandler(
    private val viewModel: LoanDetailCompareViewModel,
) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        viewModel.errorEvent.value = error
    }
}
