package id.melsano.ui.completingdata.bank

import o.ErrorResponse as ErrorResponse2

internal class BankErrorCallback(
    private val viewModel: BankViewModel
) : Function1<ErrorResponse2, Unit> {
    /**
     * Failure handler for the bank fetch; the error is posted as is.
     */
    override fun invoke(error: ErrorResponse2) {
        viewModel.error.postValue(error)
    }
}
