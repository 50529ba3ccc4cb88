/*
 * Fetches RDL account information from the repository's data source and gives the result to
 * handleResult with a list handler and an error handler. Unlike the funding status check, it does
 * not switch dispatchers itself.
 */
package id.melsano.ui.marketplace.loan.funding

import app.PaymentMethodViewModel

suspend fun PaymentMethodViewModelGetRdlAccountInformation1(viewModel: PaymentMethodViewModel) {
    val result = viewModel.repository.dataSource.getRDLInformation()
    viewModel.handleResult(
        result,
        PaymentMethodViewModelGetRdlAccountInformation11(viewModel),
        PaymentMethodViewModelGetRdlAccountInformation12(viewModel)
    )
}
