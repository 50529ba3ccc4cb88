/*
 * Posts each received ErrorResponse unchanged to BankViewModel's error, as getListBank's failure
 * handler for handleResult.
 */
package id.melsano.ui.completingdata.bank

import o.ErrorResponse

internal class BankErrorCallback(
    private val viewModel: BankViewModel
) : Function1<ErrorResponse, Unit> {
    override fun invoke(error: ErrorResponse) {
        viewModel.error.postValue(error)
    }
}
