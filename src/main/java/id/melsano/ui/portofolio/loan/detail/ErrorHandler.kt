/*
 * Handles a failed detail load by passing true to the view model's lateVisible.
 */
package id.melsano.ui.portofolio.loan.detail

import o.ErrorResponse
import o.InfoLoanViewModel

internal class ErrorHandler(
    private val viewModel: InfoLoanViewModel
) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        viewModel.lateVisible.i(true)
    }
}
