/*
 * Wraps a view-model call in a function object: each ErrorResponse it receives is posted to
 * errorEvent.
 */
package id.melsano.ui.marketplace.register

import o.ErrorResponse
import common.RegisterAdditionalDataViewModel

internal class InvestmentObjectivesErrorHandler(
    private val viewModel: RegisterAdditionalDataViewModel
) :
    Function1<ErrorResponse, Unit> {
    override fun invoke(t: ErrorResponse) {
        viewModel.errorEvent.postValue(t)
    }
}
